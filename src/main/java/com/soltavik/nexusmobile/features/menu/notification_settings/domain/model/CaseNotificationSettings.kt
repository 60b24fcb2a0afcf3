/*
 * Groups a case's per-channel notification settings and derives, for each of the three alarm
 * flags, one combined state by counting the channels that have the flag set. The three getters
 * share one rule and have no backing field, so each read recounts the current list.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.model

data class CaseNotificationSettings(
    val id: Int,
    val name: String,
    val channelNotificationSettings: List<ChannelNotificationSetting>
) {
    /**
     * Example: with three channels and motion on in two of them, the count is 2, which is not 3
     * but is above 0, so the result is PARTIAL.
     */
    val motionEnabled: CaseAlarmTypeEnabledState get() {
        val enabledCount = channelNotificationSettings.count { it.notificationSetting.motionEnabled }
        return when {
            // This check runs first, so an empty channel list, where a count of 0 equals a size of
            // 0, yields ENABLED rather than DISABLED.
            enabledCount == channelNotificationSettings.size -> {
                CaseAlarmTypeEnabledState.ENABLED
            }
            enabledCount > 0 -> {
                CaseAlarmTypeEnabledState.PARTIAL
            }
            else -> {
                CaseAlarmTypeEnabledState.DISABLED
            }
        }
    }
    val signalLossEnabled: CaseAlarmTypeEnabledState get() {
        val enabledCount = channelNotificationSettings.count { it.notificationSetting.signalLossEnabled }
        return when {
            enabledCount == channelNotificationSettings.size -> {
                CaseAlarmTypeEnabledState.ENABLED
            }
            enabledCount > 0 -> {
                CaseAlarmTypeEnabledState.PARTIAL
            }
            else -> {
                CaseAlarmTypeEnabledState.DISABLED
            }
        }
    }
    val tamperingEnabled: CaseAlarmTypeEnabledState get() {
        val enabledCount = channelNotificationSettings.count { it.notificationSetting.tamperingEnabled }
        return when {
            enabledCount == channelNotificationSettings.size -> {
                CaseAlarmTypeEnabledState.ENABLED
            }
            enabledCount > 0 -> {
                CaseAlarmTypeEnabledState.PARTIAL
            }
            else -> {
                CaseAlarmTypeEnabledState.DISABLED
            }
        }
    }
}
