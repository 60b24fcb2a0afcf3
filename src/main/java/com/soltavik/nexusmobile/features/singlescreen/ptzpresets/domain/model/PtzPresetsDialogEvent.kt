/*
 * Sealed set of PTZ presets dialog actions: the two objects carry no data, and each data class
 * carries the preset, index, name or text it needs.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model

import com.soltavik.nvpinterface.model.camera.PtzPreset

sealed class PtzPresetsDialogEvent {

    object Refresh : PtzPresetsDialogEvent()

    object DismissDialog : PtzPresetsDialogEvent()

    data class ApplyPtzPreset(val ptzPreset: PtzPreset) : PtzPresetsDialogEvent()

    data class ShowSavePtzPresetDialog(val ptzPreset: PtzPreset) : PtzPresetsDialogEvent()

    /**
     * Targets a preset by index, not by a PtzPreset.
     */
    data class SavePtzPreset(val index: Int, val name: String) : PtzPresetsDialogEvent()

    data class DeletePtzPreset(val ptzPreset: PtzPreset) : PtzPresetsDialogEvent()

    data class SetNameFieldText(val text: String) : PtzPresetsDialogEvent()
}
