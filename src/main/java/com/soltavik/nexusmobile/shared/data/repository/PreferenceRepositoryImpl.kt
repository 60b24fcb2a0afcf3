/*
 * Stores app settings in one private SharedPreferences file and exposes each setting as a typed
 * property. Each getter reads its key with a default, and each setter writes it at once. Camera
 * fps and resolution are normalized on read: a stored value that does not map to a valid setting
 * is replaced and written back. The local-time setting is also mirrored into a StateFlow, and
 * callers can register listeners on the underlying file.
 */
package com.soltavik.nexusmobile.shared.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import com.soltavik.nvpinterface.model.camera.Camera
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PreferenceRepositoryImpl(context: Context) : PreferenceRepository {
    companion object {
        private const val PREF_NAME = "com.soltavik.nexusmobile_preferences"
    }

    private val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is created once and reused by every put. Each put calls apply, which updates the
     * in-memory values immediately and writes to disk asynchronously.
     */
    private val editor = pref.edit()

    /**
     * Seeded from the stored value during construction. Property initializers run in declaration
     * order, so pref must stay declared above this line, because the useLocalTime getter reads it.
     */
    private val _useLocalTimeStateFlow = MutableStateFlow(useLocalTime)
    override val useLocalTimeStateFlow: StateFlow<Boolean> = _useLocalTimeStateFlow.asStateFlow()

    /**
     * Boolean keys read without an explicit default return false until written. Keys read with
     * true return true until written.
     */
    override var debugEnabled: Boolean
        get() = getBoolean("DEBUG_ACCESS_ENABLED_KEY")
        set(value) = put("DEBUG_ACCESS_ENABLED_KEY", value)

    override var autofillDefaultLogin: Boolean
        get() = getBoolean("AUTOFILL_DEFAULT_LOGIN_ENABLED_KEY")
        set(value) = put("AUTOFILL_DEFAULT_LOGIN_ENABLED_KEY", value)

    override var tooltipsEnabled: Boolean
        get() = getBoolean("setting_display_tooltips_key")
        set(value) = put("setting_display_tooltips_key", value)

    /**
     * Int settings fall back to the interface constant when the key has never been written.
     */
    override var sessionTimeoutMinutes: Int
        get() = getInt(
            "SESSION_TIMEOUT_MINUTES_KEY",
            PreferenceRepository.SESSION_TIMEOUT_MINUTES_DEFAULT
        )
        set(value) = put("SESSION_TIMEOUT_MINUTES_KEY", value)

    /**
     * Comes from the interface constant on each access and is never stored in preferences.
     */
    override val sessionTimeoutMinutesOptions get() = PreferenceRepository.SESSION_TIMEOUT_MINUTES_OPTIONS

    override var biometricAuthenticationEnabled: Boolean
        get() = getBoolean("setting_biometric_authentication_enabled_key", true)
        set(value) = put("setting_biometric_authentication_enabled_key", value)

    override var maintainAspectRatio: Boolean
        get() = getBoolean("setting_maintain_aspect_ratio", true)
        set(value) = put("setting_maintain_aspect_ratio", value)

    override var h264Enabled: Boolean
        get() = getBoolean("setting_h264_encoding_key", true)
        set(value) = put("setting_h264_encoding_key", value)

    override var useLocalTime: Boolean
        get() = getBoolean("setting_local_time_zone_key", true)
        set(value) {
            // Persisting first means anyone reading the property when the flow emits already sees
            // the new value, since apply updates memory synchronously.
            put("setting_local_time_zone_key", value)
            // The flow is updated on the caller's thread before the setter returns. Only this
            // setter updates the flow, not other writes to the same key.
            _useLocalTimeStateFlow.value = value
        }

    override var defaultCameraTimeoutSeconds: Int
        get() = getInt(
            "DEFAULT_CAMERA_TIMEOUT_SECONDS_KEY",
            PreferenceRepository.DEFAULT_CAMERA_TIMEOUT_SECONDS_DEFAULT
        )
        set(value) = put("DEFAULT_CAMERA_TIMEOUT_SECONDS_KEY", value)

    override val defaultCameraTimeoutSecondsOptions get() = PreferenceRepository.DEFAULT_CAMERA_TIMEOUT_SECONDS_OPTIONS

    override var defaultFpsSetting: Camera.FpsSetting
        get() {
            // The stored fps is mapped through getSettingClosestTo, so a stored number that
            // matches no setting still yields a valid FpsSetting.
            val setting = getInt("DEFAULT_FPS_SETTING_KEY", PreferenceRepository.DEFAULT_FPS_SETTING_DEFAULT)
            val validSetting = Camera.FpsSetting.getSettingClosestTo(setting)
            // Comparing raw fps values catches a stored number that was not exactly a setting's
            // fps. The corrected value is then written back, so later reads skip the correction.
            if (setting != validSetting.fps) {
                put("DEFAULT_FPS_SETTING_KEY", validSetting.fps)
            }
            return validSetting
        }
        set(value) = put("DEFAULT_FPS_SETTING_KEY", value.fps)

    override var defaultResolutionSetting: Camera.ResolutionSetting
        get() = try {
            // Upper-casing with Locale.ROOT makes a stored lowercase name match the constant on
            // any device locale. For example, in a Turkish locale a plain uppercase() would turn
            // "i" into a dotted capital I.
            Camera.ResolutionSetting.valueOf(
                getString(
                    "setting_default_resolution_key",
                    PreferenceRepository.DEFAULT_RESOLUTION_SETTING_DEFAULT
                ).uppercase(Locale.ROOT)
            )
        } catch (e: IllegalArgumentException) {
            // valueOf throws IllegalArgumentException for an unknown name. The default is written
            // back over the bad value, then parsed and returned.
            put(
                "setting_default_resolution_key",
                PreferenceRepository.DEFAULT_RESOLUTION_SETTING_DEFAULT
            )
            Camera.ResolutionSetting.valueOf(PreferenceRepository.DEFAULT_RESOLUTION_SETTING_DEFAULT)
        }
        set(value) = put(
            "setting_default_resolution_key",
            value.name
        )

    override var defaultAudioEnabled: Boolean
        get() = getBoolean("setting_default_audio_key")
        set(value) = put("setting_default_audio_key", value)

    override var showDeleteAlarmConfirmationDialog: Boolean
        get() = getBoolean("settings_show_delete_alarm_confirmation_dialog_key", true)
        set(value) = put("settings_show_delete_alarm_confirmation_dialog_key", value)

    /**
     * The listener fires for writes made through these setters and for any other writer of the
     * same file. SharedPreferences keeps listeners only weakly, so the caller must hold its own
     * strong reference.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        pref.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun put(key: String, value: Long) {
        editor.putLong(key, value)
        editor.apply()
    }

    private fun put(key: String, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    private fun put(key: String, value: String) {
        editor.putString(key, value)
        editor.apply()
    }

    private fun put(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    private fun getLong(key: String, default: Long = 0L): Long {
        return pref.getLong(key, default)
    }

    private fun getInt(key: String, default: Int = 0): Int {
        return pref.getInt(key, default)
    }

    /**
     * A non-null default is passed, so the platform's nullable result is asserted non-null with
     * !!.
     */
    private fun getString(key: String, default: String = ""): String {
        return pref.getString(key, default)!!
    }

    private fun getBoolean(key: String, default: Boolean = false): Boolean {
        return pref.getBoolean(key, default)
    }
}
