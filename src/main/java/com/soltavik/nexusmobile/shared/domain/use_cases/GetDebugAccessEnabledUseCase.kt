package com.soltavik.nexusmobile.shared.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

/**
 * Use case for retrieving the debug access enabled setting.
 */
class GetDebugAccessEnabledUseCase(
    private val repository: PreferenceRepository
) {
    /**
     * Reads the current value on every call; nothing is cached here.
     */
    operator fun invoke(): Boolean {
        return repository.debugEnabled
    }
}
