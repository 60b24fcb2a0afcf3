/*
 * Records whether local time should be used by assigning the given flag to the repository's
 * useLocalTime property.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class SetLocalTimeEnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(enabled: Boolean) {
        repository.useLocalTime = enabled
    }
}
