/*
 * Writes the autofill default login flag to the preference repository, the same property the
 * matching getter use case reads.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class SetAutofillDefaultLoginEnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(enabled: Boolean) {
        repository.autofillDefaultLogin = enabled
    }
}
