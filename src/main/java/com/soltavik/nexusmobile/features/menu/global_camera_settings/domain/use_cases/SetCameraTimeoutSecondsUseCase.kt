/*
 * Stores a camera timeout, in seconds, by assigning it unchanged to the preference repository's
 * default timeout property.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class SetCameraTimeoutSecondsUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(seconds: Int) {
        repository.defaultCameraTimeoutSeconds = seconds
    }
}
