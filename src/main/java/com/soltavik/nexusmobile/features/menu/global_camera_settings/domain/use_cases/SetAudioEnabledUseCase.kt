/*
 * Writes the given flag to the repository's default audio property, the same one
 * GetAudioEnabledUseCase reads back.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class SetAudioEnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(enabled: Boolean) {
        repository.defaultAudioEnabled = enabled
    }
}
