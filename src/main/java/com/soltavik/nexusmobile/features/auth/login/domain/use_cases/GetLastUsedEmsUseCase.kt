package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRepository

class GetLastUsedEmsUseCase(
    private val repository: EmsRepository
) {
    /**
     * The return type is non-null, so the repository must always supply an Ems.
     */
    operator fun invoke(): Ems {
        return repository.getLastUsedEms()
    }
}
