/*
 * No-op callback filling another LoginScreen preview argument; calling it changes nothing.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

internal object LoginScreenPreviewNoOpAction6 : () -> Unit {
    override fun invoke() = Unit
}
