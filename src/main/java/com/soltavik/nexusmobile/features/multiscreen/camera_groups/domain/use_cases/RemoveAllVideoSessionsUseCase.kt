/*
 * Asks the shared session handler to remove all video sessions; it takes no camera or group to
 * narrow this.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases

import com.soltavik.nexusmobile.shared.data.SessionHandler

class RemoveAllVideoSessionsUseCase(
    private val sessionHandler: SessionHandler
) {

    operator fun invoke() {
        sessionHandler.removeAllVideoSessions()
    }
}
