/*
 * Records the chosen Ems as selectedEms in the shared preview state, assigning a new copy instead
 * of mutating so that Compose observers are notified.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

import androidx.compose.runtime.MutableState

import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.nexusmobile.features.auth.login.presentation.model.LoginScreenState

internal class LoginScreenPreviewStateEmsUpdate(
    private val state: MutableState<LoginScreenState>,
) : (Ems) -> Unit {
    override fun invoke(ems: Ems) {
        state.value = state.value.copy(selectedEms = ems)
    }
}
