/*
 * Moves the camera to a saved PTZ preset by sending a go-to request through the video session.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases

import com.soltavik.nvpinterface.model.camera.PtzPreset
import com.soltavik.nvpinterface.model.sessions.VideoSession

class ApplyPtzPresetUseCase(private val videoSession: VideoSession) {

    operator fun invoke(ptzPreset: PtzPreset) {
        // Only the preset's index is sent; its name is not used.
        videoSession.sendGoToPTZPresetRequest(ptzPreset.index)
    }
}
