package com.soltavik.nexusmobile.shared.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

/**
 * Use case for retrieving the biometric authe enabled setting.
 */
class GetBiometricAuthEnabledUseCase(
    private val repository: PreferenceRepository
) {
    /**
     * Reads the repository value on every call; nothing is cached here.
     */
    operator fun invoke(): Boolean {
        return repository.biometricAuthenticationEnabled
    }
}
