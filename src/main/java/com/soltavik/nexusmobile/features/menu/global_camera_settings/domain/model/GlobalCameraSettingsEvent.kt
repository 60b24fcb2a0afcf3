/*
 * Defines the messages a global camera settings screen sends, one for each editable setting, and
 * each carries the new value. The seven cases line up with the setting fields of
 * GlobalCameraSettingsScreenState.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.model

import com.soltavik.nvpinterface.model.camera.Camera

/**
 * A sealed class lets a `when` over these events be exhaustive without an else branch.
 */
sealed class GlobalCameraSettingsEvent {
    data class SetH264Enabled(val enabled: Boolean) : GlobalCameraSettingsEvent()
    data class SetLocalTimeEnabled(val enabled: Boolean) : GlobalCameraSettingsEvent()
    data class SetMaintainAspectRatioEnabled(val enabled: Boolean) : GlobalCameraSettingsEvent()
    /**
     * Carries whole seconds, the same unit as cameraTimeoutSeconds in the screen state.
     */
    data class SetCameraTimeoutSeconds(val seconds: Int) : GlobalCameraSettingsEvent()
    data class SetFpsSetting(val fpsSetting: Camera.FpsSetting) : GlobalCameraSettingsEvent()
    data class SetResolutionSetting(val resolutionSetting: Camera.ResolutionSetting) : GlobalCameraSettingsEvent()
    data class SetAudioEnabled(val enabled: Boolean) : GlobalCameraSettingsEvent()
}
