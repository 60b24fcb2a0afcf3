/*
 * Renders LoginScreen from one shared MutableState so a preview responds to input. Three callbacks
 * write edits back into that state through copy, which makes Compose recompose with the new value.
 * Every other callback slot gets a stateless no-op object.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi

import com.soltavik.nexusmobile.features.auth.login.presentation.model.LoginScreenState

/**
 * Stateful preview content wrapper used to render [LoginScreen] interactions.
 *
 * @param state Mutable preview state shared between callbacks and UI rendering.
 */
@ExperimentalComposeUiApi
internal class LoginScreenPreviewContent(
    private val state: MutableState<LoginScreenState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember(state) keeps each updater the same instance across recompositions and makes a
        // new one only when a different state object is passed.
        LoginScreen(
            state.value,
            LoginScreenPreviewNoOpAction1,
            LoginScreenPreviewNoOpAction2,
            remember(state) { LoginScreenPreviewStateEmsUpdate(state) },
            remember(state) { LoginScreenPreviewEmailUpdate(state) },
            remember(state) { LoginScreenPreviewPasswordUpdate(state) },
            LoginScreenPreviewNoOpAction6,
            LoginScreenPreviewEmsCallback,
            LoginScreenPreviewEmsSelected,
            LoginScreenPreviewNoOpAction9,
        )
    }
}
