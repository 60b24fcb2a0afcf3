/*
 * Passes a camera's group ID and camera ID to the shared session handler to add a video session
 * for that camera.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases

import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nvpinterface.model.camera.Camera

class AddVideoSessionUseCase(
    private val sessionHandler: SessionHandler
) {

    operator fun invoke(camera: Camera) {
        sessionHandler.addVideoSession(camera.groupID, camera.id)
    }
}
