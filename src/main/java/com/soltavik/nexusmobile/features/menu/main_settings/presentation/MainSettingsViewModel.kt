/*
 * Holds the main settings screen state and applies changes made on that screen. On creation it
 * reads the tooltips flag, biometric flag, current timeout and timeout options through the use
 * cases into one MainSettingsScreenState held in LiveData. onEvent routes each event to a handler
 * that first calls the matching setter use case, then publishes a copy of the state with only that
 * field changed.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.features.menu.main_settings.domain.model.MainSettingsEvent
import com.soltavik.nexusmobile.features.menu.main_settings.domain.model.MainSettingsScreenState
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.MainSettingsUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainSettingsViewModel @Inject constructor(
    private val useCases: MainSettingsUseCases
) : ViewModel() {

    /**
     * Set once in init and never to null; the handlers' !! rely on that.
     */
    private val _state: MutableLiveData<MainSettingsScreenState>
    val state: LiveData<MainSettingsScreenState> get() = _state

    /**
     * Values are read once here, and this snapshot is not refreshed afterwards.
     */
    init {
        val tooltipsEnabled = useCases.getTooltipsEnabled()
        val biometricAuthEnabled = useCases.getBiometricAuthEnabled()
        val currentMinutes = useCases.getSessionTimeoutMinutes()
        val minuteOptions = useCases.getSessionTimeoutMinutesOptions()
        _state = MutableLiveData(
            MainSettingsScreenState(
                tooltipsEnabled = tooltipsEnabled,
                biometricAuthEnabled = biometricAuthEnabled,
                sessionTimeoutMinutesOptions = minuteOptions,
                sessionTimeoutMinutes = currentMinutes
            )
        )
    }

    fun onEvent(event: MainSettingsEvent) {
        when (event) {
            is MainSettingsEvent.SetTooltipsEnabled -> onSetTooltipsEnabled(event)
            is MainSettingsEvent.SetBiometricAuthEnabled -> onSetBiometricAuthEnabled(event)
            is MainSettingsEvent.SetSessionTimeoutMinutes -> onSetSessionTimeoutMinutes(event)
        }
    }

    private fun onSetTooltipsEnabled(event: MainSettingsEvent.SetTooltipsEnabled) {
        // viewModelScope runs on the main thread, where LiveData.value must be set. If the setter
        // throws, the state update below is skipped.
        viewModelScope.launch {
            useCases.setTooltipsEnabled(event.enabled)
            // copy keeps the other fields: with tooltips on and a 15-minute timeout, turning
            // tooltips off yields tooltips off with the timeout still 15 minutes.
            _state.value = _state.value!!.copy(tooltipsEnabled = event.enabled)
        }
    }

    private fun onSetBiometricAuthEnabled(event: MainSettingsEvent.SetBiometricAuthEnabled) {
        viewModelScope.launch {
            useCases.setBiometricAuthEnabled(event.enabled)
            _state.value = _state.value!!.copy(biometricAuthEnabled = event.enabled)
        }
    }

    private fun onSetSessionTimeoutMinutes(event: MainSettingsEvent.SetSessionTimeoutMinutes) {
        viewModelScope.launch {
            useCases.setSessionTimeoutMinutes(event.minutes)
            _state.value = _state.value!!.copy(sessionTimeoutMinutes = event.minutes)
        }
    }

}
