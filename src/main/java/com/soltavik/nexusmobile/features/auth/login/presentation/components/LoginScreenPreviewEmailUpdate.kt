/*
 * Stores typed text in usernameFieldText of the shared preview state by assigning a copy, which
 * triggers recomposition.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

import androidx.compose.runtime.MutableState

import com.soltavik.nexusmobile.features.auth.login.presentation.model.LoginScreenState

internal class LoginScreenPreviewEmailUpdate(
    private val state: MutableState<LoginScreenState>,
) : (String) -> Unit {
    override fun invoke(email: String) {
        state.value = state.value.copy(usernameFieldText = email)
    }
}
