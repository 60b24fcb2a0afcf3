package com.soltavik.utilities

import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.soltavik.nexusmobile.R

/**
 * Shows the biometric prompt built from promptInfoBuilder; onSuccess runs on the main thread once
 * the user is recognised. Cancelling or failing leaves the prompt to report it and calls nothing.
 */
fun performBiometricAuthentication(
    activity: FragmentActivity,
    promptInfoBuilder: BiometricPrompt.PromptInfo.Builder,
    onSuccess: () -> Unit
) {
    val callback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            onSuccess()
        }
    }
    BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
        .authenticate(promptInfoBuilder.build())
}

/**
 * The message for a status from BiometricManager.canAuthenticate.
 */
@StringRes
fun getBiometricsStatusMessage(status: Int): Int {
    return when (status) {
        BiometricManager.BIOMETRIC_SUCCESS -> R.string.biometric_status_success
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> R.string.biometric_status_no_hardware
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> R.string.biometric_status_hw_unavailable
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> R.string.biometric_status_none_enrolled
        BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> R.string.biometric_status_security_update_required
        BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> R.string.biometric_status_unsupported
        else -> R.string.biometric_status_unknown
    }
}
