/*
 * Immutable snapshot of the login screen whose two button flags are computed once from the other
 * fields, so they change only through a new instance or `copy`.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.model

import com.soltavik.emsinterface.model.ems.Ems

data class LoginScreenState constructor(
    val emsList: List<Ems> = emptyList(),
    val selectedEms: Ems? = null,
    val usernameFieldText: String = "",
    val passwordFieldText: String = "",
    val biometricAuthEnabled: Boolean = false,
    val loginFailedDialogMessage: String? = null,
    val biometricErrorDialogMessageId: Int? = null,
    val awaitingLoginResponse: Boolean = false,
    val versionTextClicks: Int = 0,
) {
    /**
     * `isNotBlank` rejects whitespace-only text, so username "a" with password " " gives false.
     */
    val loginButtonEnabled = selectedEms != null &&
            usernameFieldText.isNotBlank() &&
            passwordFieldText.isNotBlank()
    /**
     * Reads the credentials saved on the selected EMS, not the typed field text.
     */
    val biometricAuthButtonEnabled = selectedEms != null &&
            selectedEms.username.isNotBlank() &&
            selectedEms.password.isNotBlank()
}
