package com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession

/**
 * Set whether notifications are enabled or not
 */
class SetNotificationsEnabledUseCase(
    private val infoSession: InfoSession
) {
    /**
     * Passes the flag straight to the session and leaves per-channel alarm settings unchanged.
     */
    operator fun invoke(enabled: Boolean) {
        infoSession.setNotificationsEnabled(enabled)
    }
}
