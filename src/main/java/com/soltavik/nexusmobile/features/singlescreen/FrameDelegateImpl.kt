/*
 * Shows one video session's frames and connection events on a single-screen video layout. The
 * constructor picks the main or picture-in-picture session, makes the disconnect overlay tappable
 * for a manual retry, raises a progress overlay, and then replays the session's last cached frame.
 * Frame callbacks push the bitmap and timestamp and mark the camera connected. Timeouts switch
 * between a reconnecting overlay and a failed overlay, depending on the info session's reconnect
 * limit. View work is posted with runOnUiThread. Only the non-pip instance tells the view model
 * about connection changes and timeline time. Every state change writes the shared camera's
 * connection state and then refreshes the status icons.
 */
package com.soltavik.nexusmobile.features.singlescreen

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible

import com.soltavik.core.VideoState
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import com.soltavik.nexusmobile.utilities.NexusMobileUIUtility
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.sessions.VideoSession
import com.soltavik.nvpinterface.utilities.Constants
import com.soltavik.nvpinterface.utilities.Interfaces
import com.soltavik.utilities.runOnUiThread

import java.time.LocalDateTime

class FrameDelegateImpl(
	private val _sessionHandler: SessionHandler,
	private val _preferenceRepository: PreferenceRepository,
	private val _viewModel: SingleScreenViewModel,
	private val _binding: SingleScreenVideoBinding,
	private val _pip: Boolean = false
) : Interfaces.VideoSessionFrameDelegate {

	/**
	 * Set to true once a frame marks the camera connected. Reconnecting and disconnect handling
	 * reset it to false.
	 */
	private var _firstFrameReceived: Boolean = false
	private val _videoSession: VideoSession

	init {
		_videoSession = if (_pip) {
			_viewModel.pipVideoSession
		} else {
			_viewModel.mainVideoSession
		}
		_binding.cameraInfoBar.videoFeedItemTitle.text = _viewModel.mainVideoSession.camera.name
		_binding.videoFeedItemImageView.setMaintainAspectRatio(_preferenceRepository.maintainAspectRatio)
		_binding.overlayCameraDisconnected.root.setOnClickListener {
			// A tap retries only after the automatic attempts are used up. For example, with a
			// maximum of 3, a tap works once numReconnectAttempts reaches 3; it restarts the
			// process and shows attempt 1.
			if (_videoSession.numReconnectAttempts >= _sessionHandler.getInfoSession().maxNumberOfReconnects) {
				_videoSession.restartReconnectProcess()
				showReconnectingOverlay(1)
			}
		}

		// The progress overlay goes up first so that the replayed frame below, or the next live
		// frame, can hide it through handleConnectedToCamera.
		showProgressBar()

		// Replaying the last cached frame fills the view at once instead of waiting for the next
		// one. A null frame leaves the progress overlay showing.
		val frame = _videoSession.mediaPlayer.lastReceivedVideoFrame
		frame?.let {
			handleFrame(it.bitmap, it.frameTime)
		}

	}


	override fun handleFrame(bm: Bitmap, date: LocalDateTime) {
		if (!_pip) {
			_viewModel.notifyConnected()
		}
		// The format is chosen before the UI hop. Live video shows only a time, while playback and
		// every other state show date and time.
		val dtFormatter = if (_videoSession.camera.currentVideoState == VideoState.vsLive) {
			Constants.TIME_FORMAT
		} else {
			Constants.DATE_TIME_24_HR_FORMAT
		}
		runOnUiThread {
			_binding.videoFeedItemImageView.pushFrame(bm)

			_binding.cameraInfoBar.videoFeedItemTime.text = date.format(dtFormatter)

			// Update timeline time
			if(!_pip) {
				_viewModel.timelineTime.postValue(date)
			}

			// This runs for every frame, so the overlay hide, the state write and the icon refresh
			// repeat each time.
			handleConnectedToCamera()
		}
	}

	override fun handleDatesReady() {

	}

	override fun handleTimelineSegmentsUpdated() {

	}

	override fun handleHeartbeat() {
		// Breathing Animation
		val context = _binding.root.context ?: return
		runOnUiThread {
			val blink = AnimationUtils.loadAnimation(context, R.anim.state_indicator_fade_in_out)
			_binding.cameraInfoBar.livePlaybackIndicatorIcon.startAnimation(blink)
		}
	}

	override fun handleConnectionTimeout(reconnectNumber: Int) {
		if(!_pip) {
			_viewModel.notifyDisconnected()
		}

		val context = _binding.root.context ?: return
		runOnUiThread {
			val maxReconnectAttempts = _sessionHandler.getInfoSession().maxNumberOfReconnects
			// Example with a maximum of 3: reconnectNumber 1 to 3 shows the attempt counter, and 4
			// shows the failed overlay quoting 3.
			if (reconnectNumber <= maxReconnectAttempts) {
				handleAttemptingToConnectToCamera(reconnectNumber)
			} else {
				handleDisconnectedFromCamera(maxReconnectAttempts)
			}
		}
	}

	override fun handleReceivedAudio() {
		val context = _binding.root.context ?: return
		runOnUiThread {
			_binding.cameraInfoBar.audioPlayingIndicator.visibility = View.VISIBLE
		}
	}

	override fun handleAudioTimeout() {
		val context = _binding.root.context ?: return
		runOnUiThread {
			_binding.cameraInfoBar.audioPlayingIndicator.visibility = View.GONE
		}
	}

	override fun handleSnapshotImage() {
	}

	override fun getViewSize(): Int {
		// The value is in pixels and is 0 before the view has been laid out.
		return _binding.videoFeedItemImageView.width
	}

	fun startSnapshotAnimation() {
		val context = _binding.root.context ?: return
		val animFlicker = AnimationUtils.loadAnimation(context, R.anim.snapshot_fade_in)
		_binding.videoFeedItemImageView.startAnimation(animFlicker)
	}

	private fun handleConnectedToCamera() {
		_videoSession.camera.apply {
			currentConnectionState = Camera.ConnectionState.CONNECTED
		}
		hideDisconnectedOverlay()
		// The overlay is already hidden and the state already set even when the context is
		// missing. Only the speed label and the icons are skipped.
		val context = _binding.root.context ?: return
		if (!_firstFrameReceived) {
			_firstFrameReceived = true
		}

		// Playback shows the camera's playback speed. Any other state sets null, which clears the
		// label.
		_binding.cameraInfoBar.videoFeedItemSpeed.text =
			when (_videoSession.camera.currentVideoState) {
				VideoState.vsPlayback -> context.getString(
					R.string.label_single_screen_playback_speed,
					_videoSession.camera.playbackSpeed
				)
				else -> null
			}

		updateStatusIcons()
	}

	private fun handleAttemptingToConnectToCamera(reconnectAttempt: Int) {
		_firstFrameReceived = false
		_videoSession.camera.currentConnectionState = Camera.ConnectionState.ATTEMPTING_TO_CONNECT
		// Time and speed are cleared so values from the lost stream don't stay under the reconnect
		// overlay.
		_binding.cameraInfoBar.videoFeedItemTime.text = ""
		_binding.cameraInfoBar.videoFeedItemSpeed.text = ""
		showReconnectingOverlay(reconnectAttempt)
		updateStatusIcons()
	}

	private fun handleDisconnectedFromCamera(maxReconnectAttempts: Int) {
		_firstFrameReceived = false
		_videoSession.camera.currentConnectionState = Camera.ConnectionState.DISCONNECTED
		showFailedToConnectOverlay(maxReconnectAttempts)
		updateStatusIcons()
	}

	/**
	 * The reconnecting overlay swaps the disconnected image for a spinner, and the failed overlay
	 * below does the reverse. Both keep the text visible with their own message.
	 */
	private fun showReconnectingOverlay(reconnectAttempt: Int) {
		_binding.overlayCameraDisconnected.apply {
			root.isVisible = true
			imageCameraDisconnected.isVisible = false
			progressBarCameraReconnecting.isVisible = true
			textCameraDisconnected.isVisible = true
			textCameraDisconnected.text =
				root.context.getString(R.string.label_reconnection_attempt, reconnectAttempt)
		}
	}

	private fun showFailedToConnectOverlay(maxReconnectAttempts: Int) {
		_binding.overlayCameraDisconnected.apply {
			root.isVisible = true
			imageCameraDisconnected.isVisible = true
			progressBarCameraReconnecting.isVisible = false
			textCameraDisconnected.isVisible = true
			textCameraDisconnected.text =
				root.context.getString(R.string.label_failed_to_connect, maxReconnectAttempts)
		}
	}

	private fun hideDisconnectedOverlay() {
		_binding.overlayCameraDisconnected.apply {
			root.isVisible = false
		}
	}

	/**
	 * Shows the spinner alone, without text, while waiting for the first frame.
	 */
	private fun showProgressBar() {
		_binding.overlayCameraDisconnected.apply {
			root.isVisible = true
			imageCameraDisconnected.isVisible = false
			progressBarCameraReconnecting.isVisible = true
			textCameraDisconnected.isVisible = false
		}
	}

	private fun playSnapshotAnimation() {
		val context = _binding.root.context
		val animFlicker = AnimationUtils.loadAnimation(context, R.anim.snapshot_fade_in)
		_binding.videoFeedItemImageView.startAnimation(animFlicker)
	}

	private fun updateStatusIcons() {

		// The camera@ label lets this@camera reach the Camera inside the nested apply, where a
		// plain this is the info bar binding.
		_videoSession.camera.apply camera@{
			_binding.cameraInfoBar.apply {
				NexusMobileUIUtility.setCameraStateIcon(this@camera, livePlaybackIndicatorIcon)
				NexusMobileUIUtility.setRecordStateIcon(this@camera, recordIndicatorIcon)
				NexusMobileUIUtility.setAlarmStateIcon(this@camera, alarmIndicatorIcon)
			}
		}
	}
}
