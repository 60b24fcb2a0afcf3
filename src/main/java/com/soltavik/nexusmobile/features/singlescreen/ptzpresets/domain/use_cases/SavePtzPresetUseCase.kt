/*
 * Saves a PTZ preset under the given index and name by sending an update request through the video
 * session.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases

import com.soltavik.nvpinterface.model.sessions.VideoSession

class SavePtzPresetUseCase(private val videoSession: VideoSession) {

    operator fun invoke(index: Int, name: String) {
        videoSession.sendUpdatePTZPresetRequest(index, name)
    }
}
