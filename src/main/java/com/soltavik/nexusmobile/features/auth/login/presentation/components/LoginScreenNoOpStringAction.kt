package com.soltavik.nexusmobile.features.auth.login.presentation.components

/**
 * No-op callback for string-based actions.
 */
internal object LoginScreenNoOpStringAction : (String) -> Unit {
    /**
     * Ignores the value; the suppression silences the warning about the unused parameter.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: String) = Unit
}
