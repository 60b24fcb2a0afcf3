/*
 * Exposes the repository's emsList LiveData of Ems entries to observers, with nothing added or
 * filtered in between.
 */
package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import androidx.lifecycle.LiveData

import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRepository

class GetEmsListUseCase(
    private val repository: EmsRepository
){
    operator fun invoke(): LiveData<List<Ems>> {
        return repository.emsList
    }
}
