/*
 * Takes an Ems and two strings and ignores them all, so preview state stays unchanged.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

import com.soltavik.emsinterface.model.ems.Ems

internal object LoginScreenPreviewEmsCallback : (Ems, String, String) -> Unit {
    override fun invoke(ems: Ems, email: String, password: String) = Unit
}
