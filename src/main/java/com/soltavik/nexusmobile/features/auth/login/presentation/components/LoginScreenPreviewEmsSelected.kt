/*
 * Ignores the selected Ems, so this slot never changes preview state.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

import com.soltavik.emsinterface.model.ems.Ems

internal object LoginScreenPreviewEmsSelected : (Ems) -> Unit {
    override fun invoke(ems: Ems) = Unit
}
