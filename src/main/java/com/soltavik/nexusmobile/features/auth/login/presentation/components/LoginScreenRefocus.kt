package com.soltavik.nexusmobile.features.auth.login.presentation.components

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

/**
 * Clears current focus and restores it after a short delay.
 *
 * @param focusManager Compose focus manager.
 * @param focusRequester Focus requester used for re-focus.
 */
internal suspend fun refocusLoginScreen(focusManager: FocusManager, focusRequester: FocusRequester) {
    focusManager.clearFocus(force = false)
    // Focus stays cleared for 500 ms. If the coroutine is cancelled during this delay, focus is
    // never restored.
    delay(500)
    focusRequester.requestFocus()
}
