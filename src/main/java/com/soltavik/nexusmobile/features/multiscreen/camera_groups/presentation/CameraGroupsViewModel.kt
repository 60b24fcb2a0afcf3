/*
 * Keeps the camera-groups drawer's UI state as Compose state and turns drawer events into state
 * changes or use-case calls. Group data arrives asynchronously: onRefresh marks the state as
 * refreshing and asks the use cases to request groups, and the LiveData observer later replaces
 * the group list and clears the flag. The observer is attached in init and detached in onCleared,
 * so the two must stay paired.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.model.CameraGroupsDrawerState
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.model.CameraGroupsEvent
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.CameraGroupsDrawerUseCases
import com.soltavik.nvpinterface.model.camera.CameraGroup
import com.soltavik.nvpinterface.utilities.LinkedHashMapExt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CameraGroupsViewModel @Inject constructor(
    private val useCases: CameraGroupsDrawerUseCases,
) : ViewModel() {

    private val _state = mutableStateOf(CameraGroupsDrawerState())
    val state:State<CameraGroupsDrawerState> = _state

    /**
     * Taken once at construction. The drawer's group list is updated only through the observer
     * below.
     */
    private val cameraGroups:LiveData<LinkedHashMapExt<Int, CameraGroup>> = useCases.getCameraGroups()

    /**
     * Each emission replaces the whole list, in the map's iteration order. It also clears
     * refreshing, even when no refresh was requested.
     */
    private val cameraGroupsObserver = Observer<LinkedHashMapExt<Int, CameraGroup>> {
        _state.value = _state.value.copy(
            refreshing = false,
            cameraGroups = it.values.toList()
        )
    }

    init {
        // observeForever has no lifecycle owner, so nothing detaches it automatically; onCleared
        // has to remove it.
        cameraGroups.observeForever(cameraGroupsObserver)

        // Starts the first load as soon as the ViewModel is created.
        onRefresh()
    }

    override fun onCleared() {
        super.onCleared()

        cameraGroups.removeObserver(cameraGroupsObserver)
    }

    fun onEvent(event: CameraGroupsEvent) {
        when(event) {
            is CameraGroupsEvent.Refresh -> onRefresh()
            is CameraGroupsEvent.SetSearchQuery -> onSetSearchQuery(event)
            is CameraGroupsEvent.SetCameraGroupExpanded -> onSetCameraGroupExpanded(event)
            is CameraGroupsEvent.ViewCamera -> onViewCamera(event)
            is CameraGroupsEvent.ViewAllCameras -> onViewAllCameras(event)
        }
    }

    private fun onRefresh() {

        // update loading state
        _state.value = _state.value.copy(refreshing = true)

        useCases.requestCameraGroups()
    }

    private fun onSetSearchQuery(event: CameraGroupsEvent.SetSearchQuery) {

        _state.value = _state.value.copy(
            searchQuery = event.query
        )
    }

    private fun onSetCameraGroupExpanded(event: CameraGroupsEvent.SetCameraGroupExpanded) {

        // The group's ID is added or removed by value. A new state copy is assigned so Compose
        // sees a changed value.
        _state.value = _state.value.copy(
            expandedCameraGroupIds = if (event.expanded)
                _state.value.expandedCameraGroupIds.plus(event.cameraGroup.getID())
                else _state.value.expandedCameraGroupIds.minus(event.cameraGroup.getID())
        )
    }

    private fun onViewCamera(event: CameraGroupsEvent.ViewCamera) {

        useCases.addVideoSession(event.camera)
    }

    /**
     * Sessions are replaced, not appended. For example, a group with 10 cameras first has all
     * sessions removed, and then sessions are added for the first 8 cameras in map order. An empty
     * group still removes all sessions.
     */
    private fun onViewAllCameras(event: CameraGroupsEvent.ViewAllCameras) {

        // at most 8 cameras are shown at once
        event.cameraGroup.cameras.values.take(8).let { _cameras ->

            useCases.removeAllVideoSessions()

            for (_camera in _cameras) {
                useCases.addVideoSession(_camera)
            }
        }
    }
}
