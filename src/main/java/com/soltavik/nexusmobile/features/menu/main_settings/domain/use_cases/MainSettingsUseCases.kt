/*
 * Groups the main settings getters and setters into one object, so a consumer needs only one
 * dependency. The biometric getter comes from the shared use-case package, while its setter and
 * every other member belong to this package.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetBiometricAuthEnabledUseCase

data class MainSettingsUseCases(
    val getTooltipsEnabled: GetTooltipsEnabledUseCase,
    val setTooltipsEnabled: SetTooltipsEnabledUseCase,
    val getBiometricAuthEnabled: GetBiometricAuthEnabledUseCase,
    val setBiometricAuthEnabled: SetBiometricAuthEnabledUseCase,
    val getSessionTimeoutMinutes: GetSessionTimeoutMinutesUseCase,
    val setSessionTimeoutMinutes: SetSessionTimeoutMinutesUseCase,
    val getSessionTimeoutMinutesOptions: GetSessionTimeoutMinutesOptionsUseCase
)
