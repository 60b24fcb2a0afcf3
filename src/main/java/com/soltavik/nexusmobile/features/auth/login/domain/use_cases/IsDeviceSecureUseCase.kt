/*
 * Returns the keyguard's isDeviceSecure flag, which is true when a PIN, pattern or password is
 * set.
 */
package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import android.app.KeyguardManager

class IsDeviceSecureUseCase (
    private val keyguardManager: KeyguardManager
) {
    operator fun invoke() : Boolean {
        return keyguardManager.isDeviceSecure
    }
}
