package com.soltavik.emsinterface.controller.ems.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EmsListViewModel(private val _emsRepository: EmsRepository): ViewModel() {
    val emsList: LiveData<List<Ems>> = _emsRepository.emsList

    /**
     * Deletes an Ems object
     *
     * @param ems The Ems object to be deleted
     * @return A job to watch the deletion task
     */
    fun deleteEms(ems: Ems): Job{
        // Runs in viewModelScope without NonCancellable, so a pending delete is cancelled if the
        // view model is cleared.
        return viewModelScope.launch {
            _emsRepository.delete(ems)
        }
    }
}
