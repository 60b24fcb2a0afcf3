/*
 * Stores typed text as passwordFieldText by assigning a copied LoginScreenState, which keeps the
 * other fields and triggers recomposition of readers.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

import androidx.compose.runtime.MutableState

import com.soltavik.nexusmobile.features.auth.login.presentation.model.LoginScreenState

internal class LoginScreenPreviewPasswordUpdate(
    private val state: MutableState<LoginScreenState>,
) : (String) -> Unit {
    override fun invoke(password: String) {
        state.value = state.value.copy(passwordFieldText = password)
    }
}
