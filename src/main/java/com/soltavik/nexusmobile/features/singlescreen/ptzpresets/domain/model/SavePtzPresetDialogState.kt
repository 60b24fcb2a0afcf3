/*
 * Save-form state: preset index, typed name, and a nullable error id.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model

data class SavePtzPresetDialogState(
    val presetIndex: Int,
    val nameFieldText: String = "",
    val nameFieldErrorId: Int? = null
)
