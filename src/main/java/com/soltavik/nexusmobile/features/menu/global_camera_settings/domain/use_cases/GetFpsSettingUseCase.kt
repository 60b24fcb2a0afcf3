/*
 * Returns the repository's default frames-per-second setting, typed as the camera model's
 * FpsSetting, without changing it; callers invoke the object as a function.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import com.soltavik.nvpinterface.model.camera.Camera

class GetFpsSettingUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(): Camera.FpsSetting {
        return repository.defaultFpsSetting
    }
}
