/*
 * Snapshot of the two debug toggles plus a session id that may be null.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.domain.model

data class DebugMenuScreenState(
    val debugAccessEnabled: Boolean,
    val autofillDefaultLoginEnabled: Boolean,
    val emsSessionId: String?
)
