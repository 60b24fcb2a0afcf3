/*
 * Saves the default resolution choice by assigning the given Camera.ResolutionSetting to the
 * preference repository; the operator invoke lets callers write useCase(setting).
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import com.soltavik.nvpinterface.model.camera.Camera

class SetResolutionSettingUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(resolutionSetting: Camera.ResolutionSetting) {
        repository.defaultResolutionSetting = resolutionSetting
    }
}
