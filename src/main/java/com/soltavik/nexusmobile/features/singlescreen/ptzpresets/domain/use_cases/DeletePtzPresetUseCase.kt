/*
 * Removes a saved PTZ preset through the video session.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases

import com.soltavik.nvpinterface.model.camera.PtzPreset
import com.soltavik.nvpinterface.model.sessions.VideoSession

class DeletePtzPresetUseCase(private val videoSession: VideoSession) {

    operator fun invoke(ptzPreset: PtzPreset) {
        // The delete request carries only the index, and this call returns nothing.
        videoSession.sendDeletePTZPresetRequest(ptzPreset.index)
    }
}
