/*
 * Asks the biometric manager whether the user can authenticate with either strong or weak
 * biometrics, and returns its raw status code unchanged.
 */
package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK

class GetBiometricAuthStatusUseCase(
    private val biometricManager: BiometricManager
) {
    operator fun invoke() : Int {
        return biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
    }
}
