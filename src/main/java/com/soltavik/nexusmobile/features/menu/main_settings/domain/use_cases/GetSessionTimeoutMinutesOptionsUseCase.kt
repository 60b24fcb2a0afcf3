/*
 * Returns the selectable session timeout lengths in minutes, exactly as the preference repository
 * supplies them, with no filtering or sorting.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetSessionTimeoutMinutesOptionsUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(): List<Int> {
        return repository.sessionTimeoutMinutesOptions
    }
}
