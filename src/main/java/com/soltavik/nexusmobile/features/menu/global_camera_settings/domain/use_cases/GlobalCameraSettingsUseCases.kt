/*
 * Bundles the global camera settings use cases into one holder so callers can reach every
 * preference through a single object. Each setting comes as a get/set pair, and camera timeout
 * adds a getter for its allowed options. The local-time getter is imported from the shared use
 * cases package, while its setter lives in this package.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetLocalTimeEnabledUseCase

data class GlobalCameraSettingsUseCases(
    val getH264Enabled: GetH264EnabledUseCase,
    val setH264Enabled: SetH264EnabledUseCase,

    val getLocalTimeEnabled: GetLocalTimeEnabledUseCase,
    val setLocalTimeEnabled: SetLocalTimeEnabledUseCase,

    val getMaintainAspectRatioEnabled: GetMaintainAspectRatioEnabledUseCase,
    val setMaintainAspectRatioEnabled: SetMaintainAspectRatioEnabledUseCase,

    val getCameraTimeoutSeconds: GetCameraTimeoutSecondsUseCase,
    val setCameraTimeoutSeconds: SetCameraTimeoutSecondsUseCase,
    val getCameraTimeoutSecondsOptions: GetCameraTimeoutSecondsOptionsUseCase,

    val getFpsSetting: GetFpsSettingUseCase,
    val setFpsSetting: SetFpsSettingUseCase,

    val getResolutionSetting: GetResolutionSettingUseCase,
    val setResolutionSetting: SetResolutionSettingUseCase,

    val getAudioEnabled: GetAudioEnabledUseCase,
    val setAudioEnabled: SetAudioEnabledUseCase
)
