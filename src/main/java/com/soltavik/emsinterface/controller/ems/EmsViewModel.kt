/*
 * Holds one Ems for editing, starting from a copy of the given value or a new Ems when none is
 * given. Save and delete launch repository calls in viewModelScope and return the Job. The name
 * and IP checks query the repository directly and give false when no value is held.
 */
package com.soltavik.emsinterface.controller.ems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class EmsViewModel(
    private val _emsRepository: EmsRepository,
    emsIn: Ems?
): ViewModel() {
    private val _ems = MutableLiveData<Ems>(emsIn?.copy() ?: Ems())
    /**
     * A separate copy() of the starting value, so emsHasBeenEdited compares against what the
     * screen began with.
     */
    private val _initialEmsState = _ems.value?.copy()

    val ems: LiveData<Ems>
        get() = _ems

    fun saveEms(): Job{
        // NonCancellable lets the upsert finish even if viewModelScope is cancelled when the
        // ViewModel is cleared.
        return viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            _ems.value?.let { _emsRepository.upsert(it) }
        }
    }

    fun deleteEms(): Job{
        return viewModelScope.launch {
            _ems.value?.let { _emsRepository.delete(it) }
        }
    }

    fun emsHasBeenEdited(): Boolean { return (_ems.value != _initialEmsState) }

    fun emsNameIsTaken(): Boolean {
        return _ems.value?.let{ _emsRepository.isEmsNameTaken(it)  } ?: false
    }

    fun emsIpIsTaken(): Boolean {
        return _ems.value?.let { _emsRepository.isEmsIpTaken(it) } ?: false
    }
}
