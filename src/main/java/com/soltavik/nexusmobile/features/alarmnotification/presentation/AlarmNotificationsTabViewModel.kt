/*
 * Builds the alarm notification tab's Compose state by merging three LiveData sources (the
 * hardware-id-to-EMS map, the notification list and the enabled flag) and one local-time flow into
 * a single immutable state value, replaced through copy. The LiveData observers are attached with
 * observeForever during construction and detached in onCleared. UI input enters through onEvent,
 * which routes each event to a handler that either rewrites state on viewModelScope or calls a use
 * case on Dispatchers.IO. One-shot navigation and wrong-EMS requests leave through eventFlow. A
 * selection by airship id that arrives before its notification has loaded is parked in
 * selectedAlarm and retried on every list update.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.EmsWrapper
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.InvalidAlarmNotificationException
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.AlarmNotificationsTabUseCases
import com.soltavik.nexusmobile.features.alarmnotification.presentation.model.AlarmNotificationsEvent
import com.soltavik.nexusmobile.features.alarmnotification.presentation.model.AlarmNotificationsTabDialog
import com.soltavik.nexusmobile.features.alarmnotification.presentation.model.AlarmNotificationsTabState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class AlarmNotificationsTabViewModel @Inject constructor(
    private val useCases: AlarmNotificationsTabUseCases
) : ViewModel() {

    /**
     * One-shot UI requests sent through eventFlow, unlike the dialog in state, which stays until
     * it is dismissed.
     */
    sealed class UiEvent {
        data class ShowWrongEmsDialog(val alarmNotification: AlarmNotification) : UiEvent()
        data class Navigate(val destination: Int) : UiEvent()
    }

    // Selection requested before the matching alarm notification was loaded
    var selectedAlarm: AlarmNotificationsEvent.SetSelectedAlarmNotificationByAirshipId? =
        null

    /**
     * With the default replay of 0, an event emitted while nothing collects is dropped, not queued
     * for a later collector.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Every writer replaces the whole state with a copy, so observers, the flow collector and
     * handlers each change only their own fields.
     */
    private val _state = mutableStateOf(AlarmNotificationsTabState())
    val state: State<AlarmNotificationsTabState> = _state

    private val hardwareIdEmsMapObserver: Observer<Map<String, EmsWrapper>> =
        Observer { hardwareIdEmsMap ->
            _state.value = _state.value.copy(
                hardwareIdEmsMap = hardwareIdEmsMap
            )
        }
    /**
     * Each observer property sits above the LiveData that registers it because property
     * initializers run in declaration order; swapping them would pass an uninitialized observer to
     * observeForever.
     */
    private val hardwareIdEmsMap: LiveData<Map<String, EmsWrapper>> =
        useCases.getHardwareIdEmsMap().also {
            it.observeForever(hardwareIdEmsMapObserver)
        }

    private val alarmNotificationsObserver: Observer<List<AlarmNotification>> =
        Observer { alarmNotifications ->
            _state.value = _state.value.copy(
                alarmNotifications = alarmNotifications
            )

            // Retries a parked selection against the freshly replaced list; the handler clears
            // selectedAlarm once the match is found.
            selectedAlarm?.let { onSelectAlarmNotificationWithAirshipId(it) }
        }
    private val alarmNotifications: LiveData<List<AlarmNotification>> =
        useCases.getAlarmNotifications().also {
            it.observeForever(alarmNotificationsObserver)
        }

    private val notificationsEnabledObserver: Observer<Boolean> =
        Observer { notificationsEnabled ->
            _state.value = _state.value.copy(
                notificationsEnabled = notificationsEnabled
            )
        }
    private val notificationsEnabled: LiveData<Boolean> =
        useCases.getNotificationsEnabled().also {
            it.observeForever(notificationsEnabledObserver)
        }

    /**
     * collectLatest keeps the localTimeEnabled field in step with the flow until viewModelScope is
     * cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            useCases.getLocalTimeEnabledStateFlow().collectLatest { isLocalTimeEnabled ->
                _state.value = _state.value.copy(localTimeEnabled = isLocalTimeEnabled)
            }
        }
    }

    /**
     * observeForever has no lifecycle to end it, so without these removals the use-case LiveData
     * would keep calling into this cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        hardwareIdEmsMap.removeObserver(hardwareIdEmsMapObserver)
        alarmNotifications.removeObserver(alarmNotificationsObserver)
        notificationsEnabled.removeObserver(notificationsEnabledObserver)
    }

    fun onEvent(event: AlarmNotificationsEvent) {
        when (event) {
            is AlarmNotificationsEvent.DismissDialog -> onDismissDialog()
            is AlarmNotificationsEvent.AcknowledgeAll -> onAcknowledgeAll()
            is AlarmNotificationsEvent.DeleteAll -> onDeleteAll()
            is AlarmNotificationsEvent.ExpandAll -> onExpandAll()
            is AlarmNotificationsEvent.CollapseAll -> onCollapseAll()
            is AlarmNotificationsEvent.SetAlarmNotificationExpanded -> onSetAlarmNotificationExpanded(
                event
            )

            is AlarmNotificationsEvent.ViewAlarmNotification -> onViewAlarmNotification(event)
            is AlarmNotificationsEvent.DeleteAlarmNotification -> onDeleteAlarmNotification(event)

            is AlarmNotificationsEvent.SetSelectedAlarmNotificationByAirshipId -> {
                onSelectAlarmNotificationWithAirshipId(event)
            }

            is AlarmNotificationsEvent.ClearSelectedAlarmNotification -> {
                onClearSelectedAlarmNotification()
            }
        }
    }

    private fun onDismissDialog() {
        viewModelScope.launch {
            _state.value = state.value.copy(dialog = null)
        }
    }

    /**
     * No state changes here; the handler only fires the use case on the IO dispatcher.
     */
    private fun onAcknowledgeAll() {
        viewModelScope.launch(Dispatchers.IO) {
            useCases.acknowledgeAllAlarmNotifications()
        }
    }

    private fun onDeleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            useCases.deleteAllAlarmNotifications()
        }
    }

    /**
     * Expands only the notifications loaded right now; ones that arrive in later list updates
     * start collapsed.
     */
    private fun onExpandAll() {
        viewModelScope.launch {
            _state.value = state.value.copy(
                expandedAlarmIds = state.value.alarmNotifications
                    .map { it.airshipId }
                    .toSet()
            )
        }
    }

    private fun onCollapseAll() {
        viewModelScope.launch {
            _state.value = state.value.copy(expandedAlarmIds = emptySet())
        }
    }

    /**
     * Set plus and minus make this idempotent: expanding an id already present or collapsing one
     * that is absent leaves the set unchanged.
     */
    private fun onSetAlarmNotificationExpanded(
        event: AlarmNotificationsEvent.SetAlarmNotificationExpanded
    ) {
        viewModelScope.launch {
            _state.value = state.value.copy(
                expandedAlarmIds = if (event.expanded) {
                    state.value.expandedAlarmIds + event.alarmNotification.airshipId
                } else {
                    state.value.expandedAlarmIds - event.alarmNotification.airshipId
                }
            )
        }
    }

    /**
     * The session start runs first; if it throws, the acknowledge and navigation steps are
     * skipped. Only InvalidAlarmNotificationException subtypes are caught, so any other exception
     * propagates out of the coroutine.
     */
    private fun onViewAlarmNotification(
        event: AlarmNotificationsEvent.ViewAlarmNotification
    ) {
        viewModelScope.launch {
            try {
                useCases.startAlarmNotificationVideoSession(
                    event.alarmNotification,
                    event.allowNameMismatch
                )
                useCases.acknowledgeAlarmNotification(event.alarmNotification)
                _eventFlow.emit(UiEvent.Navigate(R.id.singleScreenTabFragmentGraph))
            } catch (e: InvalidAlarmNotificationException) {
                // EmsMismatch is sent as a one-shot event, while both channel errors set a state
                // dialog that remains until DismissDialog clears it.
                when (e) {
                    is InvalidAlarmNotificationException.EmsMismatch -> {
                        _eventFlow.emit(UiEvent.ShowWrongEmsDialog(event.alarmNotification))
                    }

                    is InvalidAlarmNotificationException.ChannelNotFound -> {
                        _state.value = state.value.copy(
                            dialog = AlarmNotificationsTabDialog.ChannelNotFound
                        )
                    }

                    is InvalidAlarmNotificationException.ChannelNameMismatch -> {
                        _state.value = state.value.copy(
                            dialog = AlarmNotificationsTabDialog.ChannelNameMismatch(
                                event.alarmNotification
                            )
                        )
                    }
                }
            }
        }
    }

    private fun onDeleteAlarmNotification(
        event: AlarmNotificationsEvent.DeleteAlarmNotification
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            useCases.deleteAlarmNotification(event.alarmNotification)
        }
    }

    /**
     * Example: an event for id A arrives while the list is empty, so it is stored in selectedAlarm
     * and nothing else changes. When a later list containing A comes in, the observer calls this
     * again, which expands A, selects it and clears the parked event. Only the latest unmatched
     * event is kept, because each miss overwrites it.
     */
    private fun onSelectAlarmNotificationWithAirshipId(
        event: AlarmNotificationsEvent.SetSelectedAlarmNotificationByAirshipId
    ) {
        viewModelScope.launch {
            // If several notifications share the airship id, the first in list order is chosen.
            val alarmNotification = state.value.alarmNotifications
                .firstOrNull { it.airshipId == event.airshipId }
            if (alarmNotification == null) {
                selectedAlarm = event
                return@launch
            } else {
                // Expansion and selection change in one copy, so the selected item is never shown
                // collapsed.
                _state.value = state.value.copy(
                    expandedAlarmIds = state.value.expandedAlarmIds
                        .plus(alarmNotification.airshipId),
                    selectedAlarmNotification = alarmNotification
                )
                selectedAlarm = null
            }
        }
    }

    /**
     * Only the selection is cleared; the item's expanded state stays as it was.
     */
    private fun onClearSelectedAlarmNotification() {
        viewModelScope.launch {
            _state.value = state.value.copy(selectedAlarmNotification = null)
        }
    }
}
