/*
 * Invoking it writes the given flag to the preference repository's tooltipsEnabled property.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class SetTooltipsEnabledUseCase(
    private val repository: PreferenceRepository
) {

    operator fun invoke(enabled: Boolean) {
        repository.tooltipsEnabled = enabled
    }

}
