/*
 * Last LoginScreen preview argument, a callback whose invocation has no effect.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

internal object LoginScreenPreviewNoOpAction9 : () -> Unit {
    override fun invoke() = Unit
}
