/*
 * Second no-op parameterless callback handed to LoginScreen in the preview.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

internal object LoginScreenPreviewNoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
