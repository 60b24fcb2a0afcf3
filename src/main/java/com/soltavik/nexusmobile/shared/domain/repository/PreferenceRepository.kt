/*
 * Declares the settings contract: each property is one stored user setting whose key and default
 * live in the companion object, so implementations and change listeners share the same key
 * strings. The local-time setting also has a StateFlow for observers. Both timeout settings expose
 * a fixed list of allowed values, and their defaults are drawn from those lists.
 */
package com.soltavik.nexusmobile.shared.domain.repository

import android.content.SharedPreferences
import com.soltavik.nvpinterface.model.camera.Camera
import kotlinx.coroutines.flow.StateFlow

interface PreferenceRepository {

    var maintainAspectRatio: Boolean

    var useLocalTime: Boolean
    /**
     * Observable view of the local-time setting, for callers that must react to changes rather
     * than read once.
     */
    val useLocalTimeStateFlow: StateFlow<Boolean>

    var defaultResolutionSetting: Camera.ResolutionSetting
    var defaultFpsSetting: Camera.FpsSetting
    var defaultAudioEnabled: Boolean
    var h264Enabled: Boolean

    var tooltipsEnabled: Boolean
    var showDeleteAlarmConfirmationDialog: Boolean
    var autofillDefaultLogin: Boolean
    var biometricAuthenticationEnabled: Boolean

    var debugEnabled: Boolean
    var sessionTimeoutMinutes: Int
    val sessionTimeoutMinutesOptions: List<Int>

    var defaultCameraTimeoutSeconds: Int
    val defaultCameraTimeoutSecondsOptions: List<Int>

    /**
     * A standard SharedPreferences listener receives the key of the changed entry, which can be
     * matched against the *_KEY constants below.
     */
    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    companion object {
        const val PREF_FILE_NAME = "com.soltavik.nexusmobile_preferences"

        // User settings
        const val MAINTAIN_ASPECT_RATIO_ENABLED_KEY = "setting_maintain_aspect_ratio"
        const val MAINTAIN_ASPECT_RATIO_ENABLED_DEFAULT = true
        const val LOCAL_TIME_ENABLED_KEY = "setting_local_time_zone_key"
        const val LOCAL_TIME_ENABLED_DEFAULT = true
        const val DEFAULT_RESOLUTION_SETTING_KEY = "setting_default_resolution_key"
        // Kept as the enum constant's name String, here MEDIUM, rather than the enum itself.
        val DEFAULT_RESOLUTION_SETTING_DEFAULT: String =
            Camera.ResolutionSetting.MEDIUM.name
        const val DEFAULT_FPS_SETTING_KEY = "DEFAULT_FPS_SETTING_KEY"
        // Kept as the Int frame rate of the LOW setting rather than the enum itself.
        val DEFAULT_FPS_SETTING_DEFAULT: Int = Camera.FpsSetting.LOW.fps
        const val DEFAULT_AUDIO_ENABLED_KEY = "setting_default_audio_key"
        const val DEFAULT_AUDIO_ENABLED_DEFAULT = false
        const val H264_ENABLED_KEY = "setting_h264_encoding_key"
        const val H264_ENABLED_DEFAULT = true

        const val TOOLTIPS_ENABLED_KEY = "setting_display_tooltips_key"
        const val TOOLTIPS_ENABLED_DEFAULT = false

        const val SHOW_DELETE_ALARM_CONFIRMATION_DIALOG_KEY =
            "settings_show_delete_alarm_confirmation_dialog_key"
        const val SHOW_DELETE_ALARM_CONFIRMATION_DIALOG_DEFAULT = true

        const val AUTOFILL_DEFAULT_LOGIN_ENABLED_KEY =
            "AUTOFILL_DEFAULT_LOGIN_ENABLED_KEY"
        const val AUTOFILL_DEFAULT_LOGIN_ENABLED_DEFAULT = false

        const val DEBUG_ACCESS_ENABLED_KEY = "DEBUG_ACCESS_ENABLED_KEY"
        const val DEBUG_ACCESS_ENABLED_DEFAULT = false

        const val BIOMETRIC_AUTHENTICATION_ENABLED_KEY =
            "setting_biometric_authentication_enabled_key"
        const val BIOMETRIC_AUTHENTICATION_ENABLED_DEFAULT = true


        val SESSION_TIMEOUT_MINUTES_OPTIONS = listOf(1, 5, 10, 15, 30, 60)
        const val SESSION_TIMEOUT_MINUTES_KEY = "SESSION_TIMEOUT_MINUTES_KEY"
        // Element at index 2 of the options, so the default session timeout is 10 minutes and is
        // always one of the offered choices.
        val SESSION_TIMEOUT_MINUTES_DEFAULT = SESSION_TIMEOUT_MINUTES_OPTIONS[2]

        val DEFAULT_CAMERA_TIMEOUT_SECONDS_OPTIONS = listOf(5, 10, 15, 20, 25, 30)
        const val DEFAULT_CAMERA_TIMEOUT_SECONDS_KEY = "DEFAULT_CAMERA_TIMEOUT_SECONDS_KEY"
        // Last option, so the default is 30 seconds; adding a larger option at the end of the list
        // would change it.
        val DEFAULT_CAMERA_TIMEOUT_SECONDS_DEFAULT = DEFAULT_CAMERA_TIMEOUT_SECONDS_OPTIONS.last()
    }
}
