/*
 * Drives the login screen: user actions arrive through onEvent, which mostly replaces the
 * Compose-observed state with a copied LoginScreenState, while navigation and the biometric prompt
 * are sent once through a shared flow. On creation it reads the biometric setting and starts
 * observing the EMS list, keeping the selected EMS valid whenever the list changes, and onCleared
 * stops that observation. Password login, the biometric checks and the hidden debug counter run in
 * viewModelScope coroutines that call the injected use cases.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation

import androidx.biometric.BiometricManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.core.LoginStatus
import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.LoginUseCases
import com.soltavik.nexusmobile.features.auth.login.presentation.model.LoginScreenEvent
import com.soltavik.nexusmobile.features.auth.login.presentation.model.LoginScreenState
import com.soltavik.nexusmobile.utilities.PersistedVariables
import com.soltavik.utilities.getBiometricsStatusMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * [ViewModel] responsible for preparing and managing [state] for the login screen.
 *
 * In response to user actions on the login screen, [onEvent] updates [state] and
 * the backing model(s) as needed and emits one-off [UiEvent]s via [eventFlow].
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val useCases: LoginUseCases
) : ViewModel() {

    /**
     * With the default settings nothing is replayed, so an event emitted while no collector is
     * active is dropped rather than kept for a later collector.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    /**
     * The biometric setting is read once here, and nothing in this class changes
     * biometricAuthEnabled afterwards.
     */
    private val _state = mutableStateOf(
        LoginScreenState(
            biometricAuthEnabled = useCases.getBiometricAuthEnabled()
        )
    )
    val state: State<LoginScreenState> = _state

    /**
     * Keeps the current selection only if the new list still contains it, otherwise falls back to
     * the last used EMS, then the first entry. For example, with selection C and a new list [A,
     * B], the last used EMS is chosen, or A if there is none; an empty list with no last used EMS
     * gives null.
     */
    private val emsListObserver = Observer<List<Ems>> { emsList ->
        _state.value = _state.value.copy(
            emsList = emsList,
            selectedEms = _state.value.selectedEms
                ?.takeIf { emsList.contains(it) }
                ?: useCases.getLastUsedEms()
                ?: emsList.firstOrNull()
        )
    }

    /**
     * This must be declared after emsListObserver and _state, because property initializers run in
     * order and the observer would otherwise be null when registered. observeForever is needed
     * because a ViewModel has no lifecycle owner.
     */
    private val emsList = useCases.getEmsList().apply {
        observeForever(emsListObserver)
    }

    /**
     * Undoes the observeForever registration; without it the list would keep this view model
     * referenced after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        emsList.removeObserver(emsListObserver)
    }

    fun onEvent(event: LoginScreenEvent) {
        when (event) {
            is LoginScreenEvent.DismissLoginFailedDialog -> onDismissLoginFailedDialog()
            is LoginScreenEvent.DismissBiometricAuthErrorDialog -> onDismissBiometricAuthErrorDialog()
            is LoginScreenEvent.AttemptLogIn -> onAttemptLogin(event)
            is LoginScreenEvent.AttemptBiometricLogin -> onAttemptBiometricLogin(event)
            is LoginScreenEvent.SelectEms -> onSelectEms(event)
            is LoginScreenEvent.SetUsernameFieldText -> onSetUsernameFieldText(event)
            is LoginScreenEvent.SetPasswordFieldText -> onSetPasswordFieldText(event)
            is LoginScreenEvent.HandleEmsEdited -> onHandleEmsEdited(event)
            is LoginScreenEvent.HandleVersionTextClick -> onHandleVersionTextClick()
        }
    }

    private fun onDismissLoginFailedDialog() {
        viewModelScope.launch {
            _state.value = _state.value.copy(loginFailedDialogMessage = null)
        }
    }

    private fun onDismissBiometricAuthErrorDialog() {
        viewModelScope.launch {
            _state.value = _state.value.copy(biometricErrorDialogMessageId = null)
        }
    }

    /**
     * awaitingLoginResponse is set before the request and cleared after every handled status,
     * including the ones that navigate away.
     */
    private fun onAttemptLogin(event: LoginScreenEvent.AttemptLogIn) {
        viewModelScope.launch {
            _state.value = _state.value.copy(awaitingLoginResponse = true)

            val loginResult = useCases.sendLoginRequest(
                event.ems,
                event.username,
                event.password
            )

            // Only success sets the persisted logged-in flag and records the last used time; a
            // password change navigates without them, and every other status shows the result's
            // message in the failure dialog.
            when (loginResult.status) {
                LoginStatus.lsSuccess -> {
                    PersistedVariables.loggedIn = true
                    useCases.setCurrentEmsLastUsedTimeToNow()

                    _eventFlow.emit(UiEvent.Navigate(R.id.nav_graph_main))
                }

                LoginStatus.lsChangePassword -> {
                    _eventFlow.emit(UiEvent.Navigate(R.id.changePasswordFragment))
                }

                else -> {
                    _state.value = _state.value.copy(loginFailedDialogMessage = loginResult.message)
                }
            }

            _state.value = _state.value.copy(awaitingLoginResponse = false)
        }
    }

    /**
     * The device-security check runs before the biometric status check, and the first failure sets
     * the error dialog and stops, so the prompt event is emitted only when both pass.
     */
    private fun onAttemptBiometricLogin(event: LoginScreenEvent.AttemptBiometricLogin) {
        viewModelScope.launch {
            if (!useCases.isDeviceSecure()) {
                _state.value = _state.value.copy(
                    biometricErrorDialogMessageId = R.string.biometric_authentication_not_secured_message
                )
                return@launch
            }

            val biometricsStatus = useCases.getBiometricAuthStatus()
            if (biometricsStatus != BiometricManager.BIOMETRIC_SUCCESS) {
                _state.value = _state.value.copy(
                    biometricErrorDialogMessageId = getBiometricsStatusMessage(biometricsStatus)
                )
                return@launch
            }

            _eventFlow.emit(UiEvent.ShowBiometricLoginDialog(event.ems))
        }
    }

    private fun onSelectEms(event: LoginScreenEvent.SelectEms) {
        _state.value = _state.value.copy(selectedEms = event.ems)
    }

    private fun onSetUsernameFieldText(event: LoginScreenEvent.SetUsernameFieldText) {
        _state.value = _state.value.copy(usernameFieldText = event.text)
    }

    private fun onSetPasswordFieldText(event: LoginScreenEvent.SetPasswordFieldText) {
        _state.value = _state.value.copy(passwordFieldText = event.text)
    }

    /**
     * A name match wins first, so an edited entry stays selected once the list holds it; otherwise
     * the current selection, the last used EMS, then the first entry are tried in turn.
     */
    private fun onHandleEmsEdited(event: LoginScreenEvent.HandleEmsEdited) {
        _state.value = _state.value.copy(
            selectedEms = _state.value.emsList.firstOrNull { it.name == event.emsName }
                ?: _state.value.selectedEms
                ?: useCases.getLastUsedEms()
                ?: _state.value.emsList.firstOrNull()
        )
    }

    /**
     * Each click adds one; on the tenth (9 becomes 10) debug access is enabled, the debug graph is
     * opened and the count is reset to 0.
     */
    private fun onHandleVersionTextClick() {
        viewModelScope.launch {
            var clicks = _state.value.versionTextClicks + 1

            // Ten clicks on the version text unlock debug access.
            if (clicks >= 10) {
                useCases.setDebugAccessEnabled(true)

                _eventFlow.emit(UiEvent.Navigate(R.id.nav_graph_debug))

                clicks = 0
            }

            _state.value = _state.value.copy(versionTextClicks = clicks)
        }
    }

    /**
     * One-off actions that the screen performs while collecting eventFlow, as opposed to the
     * lasting values held in state.
     */
    sealed class UiEvent {
        data class Navigate(val destinationId: Int) : UiEvent()

        data class ShowBiometricLoginDialog(val ems: Ems) : UiEvent()
    }
}
