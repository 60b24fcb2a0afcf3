/*
 * Holds the support-info screen state for the UI. The debug-access flag and support number are
 * read from the use cases once, when the view model is built, and exposed only as read-only
 * LiveData. Enabling debug access stores the flag and then updates the state, while
 * checkDebugAccess rereads the stored flag.
 */
package com.soltavik.nexusmobile.features.menu.support_info.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.features.menu.support_info.domain.model.SupportInfoScreenState
import com.soltavik.nexusmobile.features.menu.support_info.domain.use_cases.SupportInfoUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SupportInfoViewModel @Inject constructor(private val useCases: SupportInfoUseCases) :
    ViewModel() {
    private val _state =
        MutableLiveData(SupportInfoScreenState(useCases.getDebugAccessEnabled(), useCases.getSupportNumber()))
    val state: LiveData<SupportInfoScreenState> = _state

    fun onEnableDebugAccess() {
        viewModelScope.launch {
            useCases.setDebugAccessEnabled(true)
            // copy(true) sets the first constructor parameter by position, which is where the
            // debug flag goes in the initial state.
            _state.value = _state.value!!.copy(true)
        }
    }

    fun checkDebugAccess(){
        viewModelScope.launch {
            _state.value = _state.value!!.copy(useCases.getDebugAccessEnabled())
        }
    }
}
