/*
 * Reads the autofill default login flag straight from the preference repository, without caching
 * or changing it.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository

class GetAutofillDefaultLoginEnabledUseCase(
    private val repository: PreferenceRepository
) {
    operator fun invoke(): Boolean {
        return repository.autofillDefaultLogin
    }
}
