/*
 * Keeps the notification settings screen state in LiveData and turns UI events into use-case
 * calls. For the ViewModel's whole lifetime it observes the enabled flag from
 * getNotificationsEnabled. Each emission of that flag clears refreshing and reloads the case list,
 * so fetched data reaches the screen there. Refresh and alarm-type changes only ask the use cases
 * to request settings, and they rely on that emission to update state. Which cases are expanded is
 * tracked locally as a set of case ids.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsEvent
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.NotificationSettingsUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(private val useCases: NotificationSettingsUseCases) : ViewModel() {
    /**
     * Seeded with a default state, so the !! reads below never see null.
     */
    private val _state = MutableLiveData(NotificationSettingsScreenState())
    val state: LiveData<NotificationSettingsScreenState> get() = _state

    private val notificationsEnabled = useCases.getNotificationsEnabled()
    /**
     * Each emitted value replaces the enabled flag and refetches the list through
     * getNotificationSettings. expandedCaseIds is carried over, so ids of cases no longer listed
     * can stay in the set.
     */
    private val notificationsEnabledObserver = Observer<Boolean> {
        viewModelScope.launch {
            val state = _state.value!!
            _state.value = state.copy(
                refreshing = false,
                notificationsEnabled = it,
                caseNotificationSettingsList = useCases.getNotificationSettings()
            )
        }
    }

    init {
        // observeForever takes no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        notificationsEnabled.observeForever(notificationsEnabledObserver)
        // Starts after the observer is attached. refreshing is cleared only in that observer, so
        // the spinner stays on until getNotificationsEnabled emits.
        onRefresh()
    }

    /**
     * Detaches the forever observer, so the LiveData no longer holds a reference to this ViewModel
     * through it.
     */
    override fun onCleared() {
        notificationsEnabled.removeObserver(notificationsEnabledObserver)
    }

    fun onEvent(event: NotificationSettingsEvent) {
        when (event) {
            is NotificationSettingsEvent.Refresh ->
                onRefresh()

            is NotificationSettingsEvent.ToggleEnabled ->
                onToggleEnabled()

            is NotificationSettingsEvent.ExpandAll ->
                onExpandAll()

            is NotificationSettingsEvent.CollapseAll ->
                onCollapseALl()

            is NotificationSettingsEvent.SetCaseExpanded ->
                onSetCaseExpanded(event)

            is NotificationSettingsEvent.SetCaseAlarmTypeEnabled ->
                onSetCaseAlarmTypeEnabled(event)

            is NotificationSettingsEvent.SetChannelAlarmTypeEnabled ->
                onSetChannelAlarmTypeEnabled(event)
        }
    }

    private fun onRefresh() {
        viewModelScope.launch {
            _state.value = _state.value!!.copy(refreshing = true)
            useCases.requestNotificationSettings()
        }
    }

    /**
     * Writes the negation of the flag currently shown; the state itself changes only when
     * getNotificationsEnabled emits again.
     */
    private fun onToggleEnabled() {
        viewModelScope.launch {
            val state = _state.value!!
            useCases.setNotificationsEnabled(!state.notificationsEnabled)
        }
    }

    /**
     * Expands only the cases currently in the list, e.g. listed ids 3 and 7 give {3, 7}.
     */
    private fun onExpandAll() {
        viewModelScope.launch {
            val state = _state.value!!
            _state.value = state.copy(
                expandedCaseIds = _state.value!!.caseNotificationSettingsList.map { it.id }.toSet()
            )
        }
    }

    private fun onCollapseALl() {
        viewModelScope.launch {
            _state.value = _state.value!!.copy(expandedCaseIds = emptySet())
        }
    }

    /**
     * Applies the alarm type to each channel of the case one after another, then requests settings
     * once after the loop rather than once per channel. A case with no channels still triggers the
     * request.
     */
    private fun onSetCaseAlarmTypeEnabled(event: NotificationSettingsEvent.SetCaseAlarmTypeEnabled) {
        viewModelScope.launch {
            for (setting in event.caseNotificationSettings.channelNotificationSettings) {
                useCases.setChannelAlarmTypeEnabled(setting, event.alarmType, event.enabled)
            }
            useCases.requestNotificationSettings()
        }
    }

    private fun onSetChannelAlarmTypeEnabled(event: NotificationSettingsEvent.SetChannelAlarmTypeEnabled) {
        viewModelScope.launch {
            useCases.setChannelAlarmTypeEnabled(event.channelNotificationSetting, event.alarmType, event.enabled)
            useCases.requestNotificationSettings()
        }
    }

    /**
     * Set plus and minus make this idempotent: adding an id already present or removing an absent
     * one leaves the set unchanged.
     */
    private fun onSetCaseExpanded(event: NotificationSettingsEvent.SetCaseExpanded) {
        viewModelScope.launch {
            val expandedCaseIds = _state.value!!.expandedCaseIds
            _state.value = _state.value!!.copy(
                expandedCaseIds = if (event.expanded)
                    expandedCaseIds + event.caseNotificationSettings.id
                else
                    expandedCaseIds - event.caseNotificationSettings.id
            )
        }
    }
}
