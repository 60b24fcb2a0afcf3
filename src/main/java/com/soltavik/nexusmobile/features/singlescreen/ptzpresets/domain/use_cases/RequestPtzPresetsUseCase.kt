/*
 * Asks the video session for the PTZ presets; this call itself returns nothing.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases

import com.soltavik.nvpinterface.model.sessions.VideoSession

class RequestPtzPresetsUseCase(private val videoSession: VideoSession) {

    operator fun invoke() {
        videoSession.sendGetPTZPresetsRequest()
    }
}
