/*
 * Exposes the video session's observable list of PTZ presets so a dialog or screen can watch it
 * for changes.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases

import androidx.lifecycle.LiveData
import com.soltavik.nvpinterface.model.camera.PtzPreset
import com.soltavik.nvpinterface.model.sessions.VideoSession

class GetPtzPresetsUseCase(private val videoSession: VideoSession) {

    operator fun invoke(): LiveData<List<PtzPreset>> {
        return videoSession.ptzPresets
    }
}
