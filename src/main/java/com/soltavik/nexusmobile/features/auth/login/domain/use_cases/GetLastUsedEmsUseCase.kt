/*
 * Delegates to the repository to fetch the last used Ems, passing the result back unchanged.
 */
package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRepository

class GetLastUsedEmsUseCase(
    private val repository: EmsRepository
) {
    /**
     * Null while the repository holds no Ems.
     */
    operator fun invoke(): Ems? {
        return repository.getLastUsedEms()
    }
}
