/*
 * Returns the repository's list of default camera timeout choices in seconds, passing it through
 * without filtering or sorting.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetCameraTimeoutSecondsOptionsUseCase(private val repository: PreferenceRepository) {
     operator fun invoke(): List<Int> {
        return repository.defaultCameraTimeoutSecondsOptions
    }
}
