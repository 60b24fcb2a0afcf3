/*
 * Lists the actions the alarm notifications screen can raise. Actions that need no data are
 * singleton objects. The others are data classes that carry the target notification, an expanded
 * flag, a name-mismatch flag or an airship id.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation.model

import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification

sealed class AlarmNotificationsEvent {
    object DismissDialog: AlarmNotificationsEvent()

    object AcknowledgeAll: AlarmNotificationsEvent()
    object DeleteAll: AlarmNotificationsEvent()

    object ExpandAll: AlarmNotificationsEvent()
    object CollapseAll: AlarmNotificationsEvent()

    /**
     * allowNameMismatch lets the view go ahead even when the camera's current name differs from
     * the channel name stored in the notification.
     */
    data class ViewAlarmNotification(val alarmNotification: AlarmNotification, val allowNameMismatch: Boolean): AlarmNotificationsEvent()
    data class SetAlarmNotificationExpanded(val alarmNotification: AlarmNotification, val expanded: Boolean): AlarmNotificationsEvent()
    data class DeleteAlarmNotification(val alarmNotification: AlarmNotification): AlarmNotificationsEvent()

    /**
     * Selection here goes by airship id string rather than by an AlarmNotification instance;
     * ClearSelectedAlarmNotification removes that selection.
     */
    data class SetSelectedAlarmNotificationByAirshipId(val airshipId: String): AlarmNotificationsEvent()
    object ClearSelectedAlarmNotification: AlarmNotificationsEvent()
}
