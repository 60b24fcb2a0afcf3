/*
 * Sealed debug menu events, letting a when over them be exhaustive; each subtype carries one
 * Boolean.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.domain.model

sealed class DebugMenuEvent {
    data class SetDebugAccessEnabled(val enabled: Boolean) : DebugMenuEvent()
    data class SetAutofillDefaultLoginEnabled(val enabled: Boolean) : DebugMenuEvent()
}
