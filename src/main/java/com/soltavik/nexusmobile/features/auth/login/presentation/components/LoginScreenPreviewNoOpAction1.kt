/*
 * Parameterless callback that does nothing, passed as a LoginScreen preview argument.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

internal object LoginScreenPreviewNoOpAction1 : () -> Unit {
    override fun invoke() = Unit
}
