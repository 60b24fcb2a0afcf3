/*
 * Closed set of user actions for the notification settings screen; because the class is sealed, a
 * `when` over it can cover every case without an else branch.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.model

sealed class NotificationSettingsEvent {
    object Refresh : NotificationSettingsEvent()
    object ToggleEnabled : NotificationSettingsEvent()
    object ExpandAll : NotificationSettingsEvent()
    object CollapseAll : NotificationSettingsEvent()
    /**
     * Carries the target state explicitly, unlike the payload-free ToggleEnabled, and identifies
     * the case by its settings object.
     */
    data class SetCaseExpanded(
        val caseNotificationSettings: CaseNotificationSettings,
        val expanded: Boolean
    ) : NotificationSettingsEvent()
    data class SetCaseAlarmTypeEnabled(
        val caseNotificationSettings: CaseNotificationSettings,
        val alarmType: AlarmType,
        val enabled: Boolean
    ) : NotificationSettingsEvent()
    data class SetChannelAlarmTypeEnabled(
        val channelNotificationSetting: ChannelNotificationSetting,
        val alarmType: AlarmType,
        val enabled: Boolean
    ) : NotificationSettingsEvent()
}
