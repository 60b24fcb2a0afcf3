/*
 * Returns the repository's maintainAspectRatio flag directly when invoked; the call adds no logic
 * beyond that single property read.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetMaintainAspectRatioEnabledUseCase(
    private val repository: PreferenceRepository
) {

    operator fun invoke(): Boolean {
        return repository.maintainAspectRatio
    }
}
