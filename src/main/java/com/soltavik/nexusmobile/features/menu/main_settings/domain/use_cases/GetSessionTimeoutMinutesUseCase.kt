/*
 * Reads the stored session timeout in minutes directly from the preference repository each time it
 * is invoked.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetSessionTimeoutMinutesUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(): Int {
        return repository.sessionTimeoutMinutes
    }
}
