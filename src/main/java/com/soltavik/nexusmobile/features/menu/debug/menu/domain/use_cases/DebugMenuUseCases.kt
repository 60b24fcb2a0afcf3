/*
 * Groups the use cases behind the debug menu into one value to inject and pass around: a getter
 * and a setter for each of the two toggles, plus a getter for the session id.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetDebugAccessEnabledUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.SetDebugAccessEnabledUseCase

data class DebugMenuUseCases(
    val getDebugAccessEnabled: GetDebugAccessEnabledUseCase,
    val setDebugAccessEnabled: SetDebugAccessEnabledUseCase,
    val getAutofillDefaultLoginEnabled: GetAutofillDefaultLoginEnabledUseCase,
    val setAutofillDefaultLoginEnabled: SetAutofillDefaultLoginEnabledUseCase,
    val getEmsSessionId: GetEmsSessionIdUseCase
)
