/*
 * Immutable snapshot of the presets dialog: a loading flag, the preset list, and an optional
 * nested save-dialog state.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model

import com.soltavik.nvpinterface.model.camera.PtzPreset

data class PtzPresetsDialogState(
    val loading: Boolean = false,
    val ptzPresets: List<PtzPreset> = emptyList(),
    val savePtzPresetDialogState: SavePtzPresetDialogState? = null
)
