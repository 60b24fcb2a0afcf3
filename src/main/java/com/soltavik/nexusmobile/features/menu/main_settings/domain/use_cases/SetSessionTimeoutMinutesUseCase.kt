/*
 * Invoking it writes the given minutes, unchanged, to the preference repository's
 * sessionTimeoutMinutes property.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class SetSessionTimeoutMinutesUseCase(
    private val repository: PreferenceRepository
) {

    operator fun invoke(timeoutMinutes: Int) {
        repository.sessionTimeoutMinutes = timeoutMinutes
    }

}
