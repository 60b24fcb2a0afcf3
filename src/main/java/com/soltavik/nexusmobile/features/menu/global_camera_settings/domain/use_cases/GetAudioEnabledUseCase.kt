/*
 * Reads the default audio-enabled flag from the preference repository and returns it unchanged
 * when invoked.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetAudioEnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(): Boolean {
        return repository.defaultAudioEnabled
    }
}
