/*
 * Shared singleton for any place that needs a parameterless action that does nothing.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

/**
 * No-op callback.
 */
internal object LoginScreenNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
