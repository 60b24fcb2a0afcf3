/*
 * Reads whether tooltips are enabled directly from the preference repository each time it is
 * invoked, with no caching.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetTooltipsEnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(): Boolean {
        return repository.tooltipsEnabled
    }
}
