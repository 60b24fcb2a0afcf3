/*
 * Defines the closed set of actions the login screen can raise, each carrying only the data that
 * action needs, so a `when` over them can be exhaustive.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.model

import com.soltavik.emsinterface.model.ems.Ems

sealed class LoginScreenEvent {
    data class SelectEms(val ems: Ems) : LoginScreenEvent()
    data class SetUsernameFieldText(val text: String) : LoginScreenEvent()
    data class SetPasswordFieldText(val text: String) : LoginScreenEvent()
    /**
     * Carries its own EMS and credentials instead of leaving them to be read from the current
     * state.
     */
    data class AttemptLogIn(
        val ems: Ems,
        val username: String,
        val password: String
    ) : LoginScreenEvent()
    data class AttemptBiometricLogin(val ems: Ems) : LoginScreenEvent()
    object DismissLoginFailedDialog : LoginScreenEvent()
    object DismissBiometricAuthErrorDialog : LoginScreenEvent()
    data class HandleEmsEdited(val emsName: String) : LoginScreenEvent()
    object HandleVersionTextClick : LoginScreenEvent()
}
