/*
 * Holds the debug menu settings as screen state and writes changes back through the use cases.
 * State is read from the use cases once at construction; each event then persists one setting in a
 * coroutine and afterwards copies that value into the state the fragment observes.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.model.DebugMenuEvent
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.model.DebugMenuScreenState
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases.DebugMenuUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DebugMenuViewModel @Inject constructor(
    private val useCases: DebugMenuUseCases
): ViewModel() {
    
    /**
     * Read synchronously when the ViewModel is created; the session id is only read here and never
     * refreshed afterwards.
     */
    private val _state: MutableLiveData<DebugMenuScreenState> = MutableLiveData(
        DebugMenuScreenState(
            debugAccessEnabled = useCases.getDebugAccessEnabled(),
            autofillDefaultLoginEnabled = useCases.getAutofillDefaultLoginEnabled(),
            emsSessionId = useCases.getEmsSessionId()
        )
    )
    val state: LiveData<DebugMenuScreenState> = _state
    
    fun onEvent(event: DebugMenuEvent) {
        when(event) {
            is DebugMenuEvent.SetDebugAccessEnabled -> onSetDebugAccessEnabled(event)
            is DebugMenuEvent.SetAutofillDefaultLoginEnabled -> onSetAutofillDefaultLoginEnabled(event)
        }
    }
    
    private fun onSetDebugAccessEnabled(event: DebugMenuEvent.SetDebugAccessEnabled) {
        viewModelScope.launch {
            // The state changes only after the setter returns, so the switch shows what was
            // stored; copy keeps the other fields, such as the session id, untouched.
            useCases.setDebugAccessEnabled(event.enabled)
            _state.value = _state.value!!.copy(debugAccessEnabled = event.enabled)
        }
    }
    
    private fun onSetAutofillDefaultLoginEnabled(event: DebugMenuEvent.SetAutofillDefaultLoginEnabled) {
        viewModelScope.launch {
            useCases.setAutofillDefaultLoginEnabled(event.enabled)
            _state.value = _state.value!!.copy(autofillDefaultLoginEnabled = event.enabled)
        }
    }
}
