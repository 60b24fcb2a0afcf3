/*
 * Bundles the five notification-settings use cases into one value so a caller can receive them
 * together; as a data class, its equality compares all five.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetNotificationsEnabledUseCase

data class NotificationSettingsUseCases(
    val requestNotificationSettings: RequestNotificationSettingsUseCase,
    val getNotificationsEnabled: GetNotificationsEnabledUseCase,
    val setNotificationsEnabled: SetNotificationsEnabledUseCase,
    val getNotificationSettings: GetNotificationSettingsUseCase,
    val setChannelAlarmTypeEnabled: SetChannelAlarmTypeEnabledUseCase
)
