/*
 * Preview callback that inverts notificationsEnabled in a MutableState of the screen state. This
 * matches the column checkbox, which reports taps without passing their new value.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.MutableState

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState

/**
 * Preview action that flips the notifications-enabled flag in the preview state
 */
internal class PreviewToggleNotificationsAction(
    private val state: MutableState<NotificationSettingsScreenState>,
) : () -> Unit {
    override fun invoke() {
        state.value = state.value.copy(notificationsEnabled = !state.value.notificationsEnabled)
    }
}
