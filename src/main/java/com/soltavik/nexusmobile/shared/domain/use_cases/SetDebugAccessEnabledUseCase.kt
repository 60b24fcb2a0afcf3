package com.soltavik.nexusmobile.shared.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

/**
 * Use case for updating the debug access enabled setting.
 */
class SetDebugAccessEnabledUseCase(
    private val repository: PreferenceRepository
) {
    /**
     * Writes straight through; GetDebugAccessEnabledUseCase reads the same property.
     */
    operator fun invoke(enabled: Boolean) {
        repository.debugEnabled = enabled
    }
}
