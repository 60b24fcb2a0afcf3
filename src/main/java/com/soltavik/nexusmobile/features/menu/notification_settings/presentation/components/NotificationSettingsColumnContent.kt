/*
 * Lays out the notification settings screen as a column with a master checkbox above a lazy list
 * built by NotificationsLazyColumnContent. Both read the same state. The composable holds no state
 * of its own: every user change goes out through a callback, and the screen updates only when the
 * caller passes a new state.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState
import com.soltavik.nexusmobile.shared.presentation.components.DefaultCheckbox

@Composable
internal fun NotificationSettingsColumnContent(
    state: NotificationSettingsScreenState,
    onToggleNotificationsEnabled: () -> Unit,
    onSetChannelAlarmTypeEnabled: (ChannelNotificationSetting, AlarmType, Boolean) -> Unit,
    onSetCaseExpanded: (CaseNotificationSettings, Boolean) -> Unit,
    onSetCaseAlarmTypeEnabled: (CaseNotificationSettings, AlarmType, Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The checkbox's new value is thrown away and only onToggleNotificationsEnabled is called,
        // so the caller must invert the flag itself. Keying remember on that callback keeps one
        // lambda across recompositions until a different callback is passed.
        DefaultCheckbox(
            checked = state.notificationsEnabled,
            onCheckedChange = remember(onToggleNotificationsEnabled) {
                { _: Boolean -> onToggleNotificationsEnabled() }
            },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            text = stringResource(R.string.label_menu_item_notifications_enabled),
        )
        // The channel and case callbacks are handed on unchanged, and the value
        // NotificationsLazyColumnContent returns becomes the LazyColumn's item content.
        LazyColumn(content = NotificationsLazyColumnContent(
            state = state,
            onSetChannelAlarmTypeEnabled = onSetChannelAlarmTypeEnabled,
            onSetCaseExpanded = onSetCaseExpanded,
            onSetCaseAlarmTypeEnabled = onSetCaseAlarmTypeEnabled,
        ))
    }
}
