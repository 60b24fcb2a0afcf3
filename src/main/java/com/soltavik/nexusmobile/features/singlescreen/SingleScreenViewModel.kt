/*
 * View model for a single-camera video screen. It exposes LiveData for connection,
 * landscape-control visibility, playback mode and pause state, and forwards zoom, snapshot,
 * stream-type and playback-speed commands to the session selected in SessionHandler. Session calls
 * run on Dispatchers.IO, and LiveData is set on the viewModelScope dispatcher only after they
 * return. The _inPlayback and _isPaused initializers read mainVideoSession during construction, so
 * a null selectedVideoSession throws then.
 */
package com.soltavik.nexusmobile.features.singlescreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltavik.core.PTZType
import com.soltavik.core.VideoState
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.sessions.VideoSession

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SingleScreenViewModel @Inject constructor(private val _sessionHandler: SessionHandler): ViewModel() {
  companion object {
    /**
     * Magnitude for PTZ zoom requests; zoom-out sends it negated.
     */
    private const val ZOOM_SPEED = 50
  }

  val mainVideoSession: VideoSession by lazy { _sessionHandler.selectedVideoSession ?: throw IllegalStateException("selectedVideoSession must not be null") }
  /**
   * Reuses an existing PIP session, or creates one on first access.
   */
  val pipVideoSession: VideoSession by lazy { _sessionHandler.getPIPVideoSession() ?: _sessionHandler.createPIPVideoSession() }

  val playbackOnly: Boolean by lazy { mainVideoSession.camera.isInactive }
  /**
   * Starts at the frame time of the last received frame, or null if none has arrived.
   */
  val timelineTime: MutableLiveData<LocalDateTime?> by lazy { MutableLiveData(mainVideoSession.mediaPlayer.lastReceivedVideoFrame?.frameTime) }

  private val _connected = MutableLiveData(false)
  private val _landscapeControlsShowing = MutableLiveData(false)
  /**
   * Inactive (playback-only) cameras start in playback whatever their current video state.
   */
  private val _inPlayback = MutableLiveData(playbackOnly || mainVideoSession.camera.currentVideoState == VideoState.vsPlayback)
  private val _isPaused = MutableLiveData(mainVideoSession.isPaused)

  val connected: LiveData<Boolean>
    get() = _connected

  val landscapeControlsShowing: LiveData<Boolean>
    get() = _landscapeControlsShowing

  val inPlayback: LiveData<Boolean>
    get() = _inPlayback

  val isPaused: LiveData<Boolean>
    get() = _isPaused

  /**
   * LiveData notifies observers on every set, so the check avoids redundant notifications.
   */
  fun notifyConnected() = viewModelScope.launch { if (_connected.value != true) _connected.value = true }
  fun notifyDisconnected() = viewModelScope.launch { if (_connected.value != false) _connected.value = false }
  /**
   * A null value counts as false, so the first toggle shows the controls.
   */
  fun toggleLandscapeControlsShowing() = viewModelScope.launch { _landscapeControlsShowing.value = _landscapeControlsShowing.value != true }

  fun switchStreamType(toLive: Boolean) = viewModelScope.launch {
    withContext(Dispatchers.IO) { mainVideoSession.switchVideoStreamType(toLive) }
    // Set only after the switch returns; if the switch throws, the flag keeps its old value.
    _inPlayback.value = toLive.not()
  }

  fun sendZoomOutRequest() = viewModelScope.launch(Dispatchers.IO) {
    mainVideoSession.sendBasicPTZRequest(PTZType.ptzZoom, -ZOOM_SPEED, true)
  }

  fun sendZoomInRequest() = viewModelScope.launch(Dispatchers.IO) {
    mainVideoSession.sendBasicPTZRequest(PTZType.ptzZoom, ZOOM_SPEED, true)
  }

  fun sendResetZoomRequest() = viewModelScope.launch(Dispatchers.IO) {
    mainVideoSession.sendResetZoomRequest()
  }

  fun sendSnapshotRequest() = viewModelScope.launch(Dispatchers.IO) {
    mainVideoSession.sendGetSnapshotRequest()
  }

  fun decrementPlaybackSpeed() = viewModelScope.launch {
    // The index stops at 0, so decrementing at the slowest speed resends index 0.
    var speedIndex = Camera.getIndexForPlaybackSpeed(mainVideoSession.camera.playbackSpeed)
    if (mainVideoSession.isPaused) {
      // From pause, the index becomes 4 instead of being lowered, and the stream is resumed before
      // the speed request.
      speedIndex = 4
      withContext(Dispatchers.IO) { mainVideoSession.sendResumeStreamRequest() }
    } else if (speedIndex > 0) speedIndex--
    withContext(Dispatchers.IO) { mainVideoSession.sendPlaybackSpeedChangeRequest(speedIndex) }
    // Any speed change leaves the stream running, so the pause flag is cleared.
    _isPaused.value = false
  }

  fun incrementPlaybackSpeed() = viewModelScope.launch {
    var speedIndex = Camera.getIndexForPlaybackSpeed(mainVideoSession.camera.playbackSpeed)
    if (mainVideoSession.isPaused) {
      speedIndex = Camera.DEFAULT_PLAYBACK_SPEED_INDEX
      withContext(Dispatchers.IO) { mainVideoSession.sendResumeStreamRequest() }
    } else if (speedIndex < Camera.SPEED_SETTINGS.lastIndex) speedIndex++
    withContext(Dispatchers.IO) { mainVideoSession.sendPlaybackSpeedChangeRequest(speedIndex) }
    _isPaused.value = false
  }

  fun togglePlayPauseState() = viewModelScope.launch {
    // This reads the local flag, while the speed methods read mainVideoSession.isPaused; null
    // counts as not paused, so the first call pauses.
    if (_isPaused.value != true) {
      withContext(Dispatchers.IO) { mainVideoSession.sendPauseStreamRequest() }
      _isPaused.value = true
    } else {
      withContext(Dispatchers.IO) { mainVideoSession.sendResumeStreamRequest() }
      _isPaused.value = false
    }
  }
}
