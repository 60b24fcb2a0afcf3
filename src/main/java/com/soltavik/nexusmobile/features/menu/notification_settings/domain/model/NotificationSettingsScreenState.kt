/*
 * Immutable screen state that starts as refreshing with notifications off; expanded cases are
 * tracked by Int id, not by object.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.model

data class NotificationSettingsScreenState(
    val refreshing: Boolean = true,
    val notificationsEnabled: Boolean = false,
    val caseNotificationSettingsList: List<CaseNotificationSettings> = emptyList(),
    val expandedCaseIds: Set<Int> = emptySet()
)
