/*
 * Captures every global camera setting, plus the list of timeout choices, as one immutable
 * snapshot for the screen to render.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.model

import com.soltavik.nvpinterface.model.camera.Camera

/**
 * As a data class, a change is made with copy(), which yields a new state with only the named
 * fields replaced.
 */
data class GlobalCameraSettingsScreenState(
    val h264Enabled: Boolean,
    val localTimeEnabled: Boolean,
    val maintainAspectRatioEnabled: Boolean,
    val cameraTimeoutSeconds: Int,
    val cameraTimeoutSecondsOptions: List<Int>,
    val fpsSetting: Camera.FpsSetting,
    val resolutionSetting: Camera.ResolutionSetting,
    val audioEnabled: Boolean
)
