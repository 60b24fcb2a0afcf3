/*
 * Groups the five PTZ preset use cases (list, fetch, save, delete, apply) into one value for the
 * dialog.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases

data class PtzPresetsDialogUseCases(
    val getPtzPresets: GetPtzPresetsUseCase,
    val requestPtzPresets: RequestPtzPresetsUseCase,
    val savePtzPreset: SavePtzPresetUseCase,
    val deletePtzPreset: DeletePtzPresetUseCase,
    val applyPtzPreset: ApplyPtzPresetUseCase,
)
