/*
 * Returns the repository's default camera timeout in seconds as is, with no range check or
 * conversion applied.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetCameraTimeoutSecondsUseCase(private val repository: PreferenceRepository) {

    operator fun invoke(): Int {
        return repository.defaultCameraTimeoutSeconds
    }
}
