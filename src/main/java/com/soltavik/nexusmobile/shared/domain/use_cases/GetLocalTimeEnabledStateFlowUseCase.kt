/*
 * Hands callers the repository's local-time StateFlow itself, so they can collect it and see later
 * changes to the setting.
 */
package com.soltavik.nexusmobile.shared.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import kotlinx.coroutines.flow.StateFlow

class GetLocalTimeEnabledStateFlowUseCase(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): StateFlow<Boolean> {
        return preferenceRepository.useLocalTimeStateFlow
    }

}
