/*
 * Holds the main settings values to display, along with the timeout options that the chosen
 * minutes are picked from.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.model

data class MainSettingsScreenState(
    val tooltipsEnabled: Boolean,
    val biometricAuthEnabled: Boolean,
    val sessionTimeoutMinutesOptions: List<Int>,
    val sessionTimeoutMinutes: Int,
)
