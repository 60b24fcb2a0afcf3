/*
 * Holds the global camera settings screen state and writes each user change through to the
 * injected use cases. The state is read once from the use case getters when the view model is
 * built. After that, the UI sends events to onEvent, which routes each one to a handler. Each
 * handler first calls the matching use case setter inside viewModelScope and then publishes a
 * copied state with that one field changed.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.model.GlobalCameraSettingsEvent
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.model.GlobalCameraSettingsScreenState
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GlobalCameraSettingsUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GlobalCameraSettingsViewModel @Inject constructor(private val useCases: GlobalCameraSettingsUseCases) : ViewModel()
{
    /**
     * The arguments are positional, so their order must follow the parameter order of the
     * GlobalCameraSettingsScreenState constructor. Because the LiveData starts with a value, the
     * later value!! reads find a state and do not get null.
     */
    private val _state = MutableLiveData(GlobalCameraSettingsScreenState(
          useCases.getH264Enabled(),
          useCases.getLocalTimeEnabled(),
          useCases.getMaintainAspectRatioEnabled(),
          useCases.getCameraTimeoutSeconds(),
          useCases.getCameraTimeoutSecondsOptions(),
          useCases.getFpsSetting(),
          useCases.getResolutionSetting(),
          useCases.getAudioEnabled()
    ))
    /**
     * Observers get a read-only view, so only this class's handlers can push new states.
     */
    val state: LiveData<GlobalCameraSettingsScreenState> get() = _state

    fun onEvent(event: GlobalCameraSettingsEvent)
    {
        // Each event subtype goes to exactly one handler, and each handler changes only its own
        // field of the state.
        when (event)
        {
            is GlobalCameraSettingsEvent.SetH264Enabled -> onSetH264Enabled(event)
            is GlobalCameraSettingsEvent.SetLocalTimeEnabled -> onSetLocalTimeEnabled(event)
            is GlobalCameraSettingsEvent.SetMaintainAspectRatioEnabled -> onSetMaintainAspectRatioEnabled(event)
            is GlobalCameraSettingsEvent.SetCameraTimeoutSeconds -> onSetCameraTimeoutSeconds(event)
            is GlobalCameraSettingsEvent.SetFpsSetting -> onSetFpsSetting(event)
            is GlobalCameraSettingsEvent.SetResolutionSetting -> onSetResolutionSetting(event)
            is GlobalCameraSettingsEvent.SetAudioEnabled -> onSetAudioEnabled(event)
        }
    }

    private fun onSetH264Enabled(event: GlobalCameraSettingsEvent.SetH264Enabled)
    {
        // viewModelScope runs on the main dispatcher, which is why the handler can assign
        // _state.value directly. If the setter throws, the coroutine ends before the state is
        // copied, so the UI keeps the old value.
        viewModelScope.launch {
            useCases.setH264Enabled(event.enabled)
            // The copy changes only h264Enabled. For example, a state with h264Enabled false
            // becomes the same state with it true.
            _state.value = _state.value!!.copy(h264Enabled = event.enabled)
        }
    }

    private fun onSetLocalTimeEnabled(event: GlobalCameraSettingsEvent.SetLocalTimeEnabled)
    {
        viewModelScope.launch {
            useCases.setLocalTimeEnabled(event.enabled)
            _state.value = _state.value!!.copy(localTimeEnabled = event.enabled)
        }
    }

    private fun onSetMaintainAspectRatioEnabled(event: GlobalCameraSettingsEvent.SetMaintainAspectRatioEnabled)
    {
        viewModelScope.launch {
            useCases.setMaintainAspectRatioEnabled(event.enabled)
            _state.value = _state.value!!.copy(maintainAspectRatioEnabled = event.enabled)
        }
    }

    private fun onSetCameraTimeoutSeconds(event: GlobalCameraSettingsEvent.SetCameraTimeoutSeconds)
    {
        viewModelScope.launch {
            // The timeout is passed through as given; this class does not check it against the
            // timeout options list.
            useCases.setCameraTimeoutSeconds(event.seconds)
            _state.value = _state.value!!.copy(cameraTimeoutSeconds = event.seconds)
        }
    }

    private fun onSetFpsSetting(event: GlobalCameraSettingsEvent.SetFpsSetting)
    {
        viewModelScope.launch {
            useCases.setFpsSetting(event.fpsSetting)
            _state.value = _state.value!!.copy(fpsSetting = event.fpsSetting)
        }
    }

    private fun onSetResolutionSetting(event: GlobalCameraSettingsEvent.SetResolutionSetting)
    {
        viewModelScope.launch {
            useCases.setResolutionSetting(event.resolutionSetting)
            _state.value = _state.value!!.copy(resolutionSetting = event.resolutionSetting)
        }
    }

    private fun onSetAudioEnabled(event: GlobalCameraSettingsEvent.SetAudioEnabled)
    {
        viewModelScope.launch {
            // The value is stored first and shown second, the same order used by the other six
            // handlers.
            useCases.setAudioEnabled(event.enabled)
            _state.value = _state.value!!.copy(audioEnabled = event.enabled)
        }
    }
}
