/*
 * Groups the debug-access getter and setter with the support-number formatter so that all three
 * can be passed around as one value.
 */
package com.soltavik.nexusmobile.features.menu.support_info.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetDebugAccessEnabledUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.SetDebugAccessEnabledUseCase

data class SupportInfoUseCases(
    val getDebugAccessEnabled: GetDebugAccessEnabledUseCase,
    val setDebugAccessEnabled: SetDebugAccessEnabledUseCase,
    val getSupportNumber: GetSupportNumberUseCase
)
