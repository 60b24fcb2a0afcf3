/*
 * Builds the lazy list body for the notification settings screen, with one row per case settings
 * entry. Each row is told whether it is expanded and gets callbacks that attach its case to the
 * row's events. State is only read here. Expand and enable changes go back to the caller through
 * the three callbacks.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun NotificationsLazyColumnContent(
    state: NotificationSettingsScreenState,
    onSetChannelAlarmTypeEnabled: (ChannelNotificationSetting, AlarmType, Boolean) -> Unit,
    onSetCaseExpanded: (CaseNotificationSettings, Boolean) -> Unit,
    onSetCaseAlarmTypeEnabled: (CaseNotificationSettings, AlarmType, Boolean) -> Unit
): LazyListScope.() -> Unit {
    return {
        // No key is given, so Compose tracks rows by position when the list changes.
        items(
            count = state.caseNotificationSettingsList.count(),
        ) { index ->
            val settings = state.caseNotificationSettingsList[index]
            // Expansion lives in the state as a set of case ids, so a row is expanded only when
            // its id is in expandedCaseIds.
            val isExpanded = settings.id in state.expandedCaseIds

            // Case callbacks are bound to this entry's settings. The row supplies the channel, so
            // channel events are passed on unchanged.
            CaseNotificationSettings(
                caseNotificationSettings = settings,
                expanded = isExpanded,
                onSetExpanded = { expanded -> onSetCaseExpanded(settings, expanded) },
                onSetCaseAlarmTypeEnabled = { alarmType, enabled ->
                    onSetCaseAlarmTypeEnabled(settings, alarmType, enabled)
                },
                onSetChannelAlarmTypeEnabled = { channel, alarmType, enabled ->
                    onSetChannelAlarmTypeEnabled(channel, alarmType, enabled)
                }
            )
        }
    }
}
