/*
 * Keeps one HostedClipsScreenState in LiveData and replaces it with a copy on every change. The
 * hosted clip list and the download id map from the use cases are observed forever from
 * construction and detached in onCleared. The list observer fills hostedClips and ends refreshing,
 * and the map observer sets downloadingClipIds. UI events enter through onEvent, and each handler
 * launches on viewModelScope to change state or call a use case. A download first checks free
 * storage and shows a dialog instead when too little would remain.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltavik.nexusmobile.features.hostedclips.list.domain.model.HostedClipsEvent
import com.soltavik.nexusmobile.features.hostedclips.list.domain.model.HostedClipsScreenState
import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.HostedClipsUseCases
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.utilities.DataSizes
import com.soltavik.utilities.getAvailableBytes

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class HostedClipsViewModel @Inject constructor(
    private val useCases: HostedClipsUseCases
) : ViewModel() {

    /**
     * localTimeEnabled is read only once, when the view model is built.
     */
    private val _state = MutableLiveData(
        HostedClipsScreenState(
            localTimeEnabled = useCases.getLocalTimeEnabled()
        )
    )
    val state: LiveData<HostedClipsScreenState> = _state

    /**
     * Both observers read the current state with !!, so _state must be declared above the fields
     * that call observeForever. Property initializers run in declaration order.
     */
    private val hostedClipsObserver = Observer<List<HostedClip>> {
        this._state.value = this._state.value!!.copy(refreshing = false, hostedClips = it)
    }
    private val hostedClips = useCases.getHostedClips().apply {
        observeForever(hostedClipsObserver)
    }
    private val downloadIdMapObserver = Observer<Map<Int, Long>> {
        // Only the keys are kept, as the ids of clips being downloaded. The Long values are
        // dropped.
        this._state.value = this.state.value!!.copy(downloadingClipIds = it.keys)
    }
    private val downloadIdMap = useCases.getHostedClipDownloadIdMap().apply {
        observeForever(downloadIdMapObserver)
    }

    /**
     * init runs after every property initializer, so both observers are attached before the first
     * request goes out.
     */
    init {
        onRefresh()
    }

    /**
     * observeForever has no lifecycle owner, so the observers stay attached and keep referencing
     * this view model until they are removed here.
     */
    override fun onCleared() {
        super.onCleared()
        hostedClips.removeObserver(hostedClipsObserver)
        downloadIdMap.removeObserver(downloadIdMapObserver)
    }

    fun onEvent(event: HostedClipsEvent) {
        when (event) {
            is HostedClipsEvent.Refresh -> onRefresh()
            is HostedClipsEvent.DismissInsufficientSpaceDialog -> onDismissInsufficientSpaceDialog()
            is HostedClipsEvent.SetSearchQuery -> onSetSearchQuery(event)
            is HostedClipsEvent.SetClipExpanded -> onSetClipExpanded(event)
            is HostedClipsEvent.DownloadClip -> onDownloadClip(event)
        }
    }

    private fun onRefresh() {
        viewModelScope.launch {
            useCases.requestHostedClips()
            // refreshing becomes true only after requestHostedClips returns, and the hosted clip
            // observer sets it back to false.
            this@HostedClipsViewModel._state.value = this@HostedClipsViewModel._state.value!!.copy(
                refreshing = true
            )
        }
    }

    private fun onDismissInsufficientSpaceDialog() {
        viewModelScope.launch {
            this@HostedClipsViewModel._state.value = this@HostedClipsViewModel._state.value!!.copy(
                insufficientSpaceDialogShowing = false
            )
        }
    }

    private fun onSetSearchQuery(event: HostedClipsEvent.SetSearchQuery) {
        viewModelScope.launch {
            this@HostedClipsViewModel._state.value = this@HostedClipsViewModel._state.value!!.copy(
                searchQuery = event.query
            )
        }
    }

    private fun onSetClipExpanded(event: HostedClipsEvent.SetClipExpanded) {
        viewModelScope.launch {
            this@HostedClipsViewModel._state.value = this@HostedClipsViewModel._state.value!!.copy(
                expandedClipIds = if (event.expanded) {
                    // Adds or removes this clip's id, depending on event.expanded.
                    this@HostedClipsViewModel._state.value!!.expandedClipIds + event.clip.id
                } else {
                    this@HostedClipsViewModel._state.value!!.expandedClipIds - event.clip.id
                }
            )
        }
    }

    private fun onDownloadClip(event: HostedClipsEvent.DownloadClip) {
        viewModelScope.launch {
            // When space is short, only the dialog flag is set and no download starts.
            if (insufficientSpaceFor(event.clip)) {
                this@HostedClipsViewModel._state.value = this@HostedClipsViewModel._state.value!!.copy(
                    insufficientSpaceDialogShowing = true
                )
            } else {
                useCases.downloadHostedClip(event.clip)
            }
        }
    }

    // At least 10 MB must remain free after the download.
    private fun insufficientSpaceFor(hostedClip: HostedClip): Boolean {
        // Free space left exactly at the threshold still counts as insufficient. For example, 60
        // MB free and a 50 MB clip leave 10 MB, and <= returns true.
        return getAvailableBytes() - hostedClip.sizeInBytes <= DataSizes.convert(10.0, DataSizes.MEGABYTES, DataSizes.BYTES)
    }
}
