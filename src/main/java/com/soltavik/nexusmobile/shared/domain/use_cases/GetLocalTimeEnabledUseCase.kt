/*
 * Reads the local-time setting once from the repository; callers do not see later changes.
 */
package com.soltavik.nexusmobile.shared.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetLocalTimeEnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(): Boolean {
        return repository.useLocalTime
    }
}
