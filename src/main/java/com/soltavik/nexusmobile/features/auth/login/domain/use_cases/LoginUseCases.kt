/*
 * Groups the login feature's use cases into one value that can be passed around as a single
 * dependency.
 */
package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetBiometricAuthEnabledUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.SetDebugAccessEnabledUseCase

/**
 * If both are built on the same InfoSession, setCurrentEmsLastUsedTimeToNow stamps the Ems that
 * sendLoginRequest stored there, so it belongs after a login.
 */
data class LoginUseCases(
    val getEmsList: GetEmsListUseCase,
    val getLastUsedEms: GetLastUsedEmsUseCase,
    val setCurrentEmsLastUsedTimeToNow: SetCurrentEmsLastUsedTimeToNowUseCase,
    val getBiometricAuthEnabled: GetBiometricAuthEnabledUseCase,
    val isDeviceSecure: IsDeviceSecureUseCase,
    val getBiometricAuthStatus: GetBiometricAuthStatusUseCase,
    val sendLoginRequest: SendLoginRequestUseCase,
    val setDebugAccessEnabled: SetDebugAccessEnabledUseCase
)
