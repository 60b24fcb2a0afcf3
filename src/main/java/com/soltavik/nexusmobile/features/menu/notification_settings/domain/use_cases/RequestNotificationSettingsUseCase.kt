/*
 * Forwards the user-settings request to InfoSession; the call returns Unit, so nothing comes back
 * to the caller.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession

/**
 * Requests the user's notification settings
 */
class RequestNotificationSettingsUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke() {
        infoSession.requestUserSettings()
    }
}
