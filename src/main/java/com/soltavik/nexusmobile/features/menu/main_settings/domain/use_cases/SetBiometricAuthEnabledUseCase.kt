/*
 * Writes the given flag to the repository's biometricAuthenticationEnabled property on each call,
 * without comparing it to the stored value first.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class SetBiometricAuthEnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(enabled: Boolean) {
        repository.biometricAuthenticationEnabled = enabled
    }
}
