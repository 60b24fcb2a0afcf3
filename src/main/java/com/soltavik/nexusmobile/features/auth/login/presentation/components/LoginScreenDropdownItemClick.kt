package com.soltavik.nexusmobile.features.auth.login.presentation.components

import androidx.compose.runtime.MutableState

import com.soltavik.emsinterface.model.ems.Ems

/**
 * Dropdown item click action for EMS selection.
 *
 * @param onSelectEms Callback invoked with selected [Ems].
 * @param ems EMS selected by the item.
 * @param dropdownMenuExpanded Mutable state controlling dropdown visibility.
 */
internal class LoginScreenDropdownItemClick(
    private val onSelectEms: (Ems) -> Unit,
    private val ems: Ems,
    private val dropdownMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Reports this item's EMS first and then closes the dropdown. Both happen on every click, even
     * when the current EMS is picked again.
     */
    override fun invoke() {
        onSelectEms(ems)
        dropdownMenuExpanded.value = false
    }
}
