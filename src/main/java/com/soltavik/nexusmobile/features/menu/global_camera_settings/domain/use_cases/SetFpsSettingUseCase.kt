/*
 * Sets the default frame-rate choice by writing the given Camera.FpsSetting straight into the
 * preference repository; callers invoke the object like a function.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import com.soltavik.nvpinterface.model.camera.Camera

class SetFpsSettingUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(fpsSetting: Camera.FpsSetting) {
        repository.defaultFpsSetting = fpsSetting
    }
}
