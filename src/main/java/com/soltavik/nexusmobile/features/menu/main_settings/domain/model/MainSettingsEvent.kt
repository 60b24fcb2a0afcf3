/*
 * Lists the three actions the main settings screen can raise, each carrying only the new value to
 * apply.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.model

sealed class MainSettingsEvent {
    data class SetTooltipsEnabled(val enabled: Boolean) : MainSettingsEvent()
    data class SetBiometricAuthEnabled(val enabled: Boolean) : MainSettingsEvent()
    data class SetSessionTimeoutMinutes(val minutes: Int) : MainSettingsEvent()
}
