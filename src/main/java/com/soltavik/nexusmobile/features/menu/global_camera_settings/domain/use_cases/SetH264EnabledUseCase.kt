/*
 * Records whether H.264 is enabled by writing the given flag to the preference repository's
 * h264Enabled property.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class SetH264EnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(enabled: Boolean) {
        repository.h264Enabled = enabled
    }
}
