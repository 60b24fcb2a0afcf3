package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.MutableState

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Preview action that shows the loading state for a short time
 */
internal class PreviewLoadingAction(
    private val scope: CoroutineScope,
    private val state: MutableState<NotificationSettingsScreenState>,
) : () -> Unit {
    override fun invoke() {
        // Each call launches its own coroutine, so every call clears refreshing 1500 ms after it
        // was made.
        scope.launch {
            state.value = state.value.copy(refreshing = true)
            // The state is read again after the delay, so changes made during the 1500 ms are
            // kept.
            delay(1500)
            state.value = state.value.copy(refreshing = false)
        }
    }
}
