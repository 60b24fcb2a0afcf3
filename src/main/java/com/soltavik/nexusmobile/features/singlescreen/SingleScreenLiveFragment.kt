/*
 * Shows the live video of the single screen's main session along with zoom and PTZ gesture
 * controls. onCreateView inflates the binding, and onViewCreated then builds a FrameDelegateImpl
 * over the video view and wires each control to the view model shared by the tabs. onResume hands
 * that delegate to the main video session, so it relies on onViewCreated having run first. The PTZ
 * mode is stored on the session's camera: the toggle buttons write it there, and
 * updatePtzButtonsEnabled reads it back to set which toggle is checked and whether the zoom
 * buttons are enabled.
 */
package com.soltavik.nexusmobile.features.singlescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.soltavik.nexusmobile.MainActivity
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenLiveBinding
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogFragment
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.utilities.UIUtility
import com.soltavik.utilities.setEnabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleScreenLiveFragment : Hilt_SingleScreenLiveFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentSingleScreenLiveBinding

    @Inject
    lateinit var sessionHandler: SessionHandler

    @Inject
    lateinit var preferenceRepository: PreferenceRepository
    /**
     * Created in onViewCreated and later used by onResume and startSnapshotAnimation.
     */
    private lateinit var _frameDelegate: FrameDelegateImpl

    // Shared with the other tabs through the single screen navigation graph
    private val _viewModel: SingleScreenViewModel by hiltNavGraphViewModels(R.id.singleScreenTabFragmentGraph)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSingleScreenLiveBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _frameDelegate = FrameDelegateImpl(sessionHandler,
            preferenceRepository,
            _viewModel,
            _binding.singleScreenVideo)


        // One listener serves all three toggles, and unchecked events are ignored, so only the
        // newly checked button acts. For example, checking the pan-tilt button picks ON_SCREEN and
        // its own toast, while the off button or any other id picks OFF and keeps the screen-off
        // toast text.
        val ptzButtonListener: (CompoundButton, Boolean) -> Unit = { button: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                val ptzMode: Camera.PtzMode
                var toastText = R.string.toast_ptz_on_screen_off_selected
                when (button.id) {
                    R.id.ptz_drag_center_gestures_button -> {
                        ptzMode = Camera.PtzMode.AREA
                        toastText = R.string.toast_ptz_drag_center_gestures_selected
                    }
                    R.id.ptz_pan_tilt_gestures_button -> {
                        ptzMode = Camera.PtzMode.ON_SCREEN
                        toastText = R.string.toast_ptz_pan_tilt_gestures_selected
                    }
                    R.id.ptz_off_button -> {
                        ptzMode = Camera.PtzMode.OFF
                    }
                    else -> {
                        ptzMode = Camera.PtzMode.OFF
                    }
                }
                // only display a message if the ptz mode has changed
                if (_viewModel.mainVideoSession.camera.ptzMode !== ptzMode) {
                    UIUtility.displayToast(toastText, true, 0)
                }
                _binding.singleScreenVideo.videoFeedItemImageView.setPTZMode(ptzMode)
                _viewModel.mainVideoSession.camera.setPTZMode(ptzMode)

                // Unchecking the other toggles here fires this listener with isChecked false,
                // which does nothing, so there is no loop.
                updatePtzButtonsEnabled()
            }
        }

        _binding.ptzDragCenterGesturesButton.setOnCheckedChangeListener(ptzButtonListener)
        _binding.ptzPanTiltGesturesButton.setOnCheckedChangeListener(ptzButtonListener)
        _binding.ptzOffButton.setOnCheckedChangeListener(ptzButtonListener)

        _binding.ptzZoomResetButton.setOnClickListener { _viewModel.sendResetZoomRequest() }
        _binding.zoomOutButton.setOnClickListener { _viewModel.sendZoomOutRequest() }
        _binding.zoomInButton.setOnClickListener { _viewModel.sendZoomInRequest() }
        _binding.ptzPresetButton.setOnClickListener{ handlePTZPresetButton() }
        // The binding field is nullable, so the settings button exists only in some layout
        // variants.
        _binding.cameraSettings?.setOnClickListener{ handleCameraSettingsButton() }

        // The landscape wrapper is also nullable, so the observer is registered only when that
        // layout has it. It is tied to viewLifecycleOwner, which stops updates once the view is
        // destroyed.
        _binding.wrapperLandscapeControls?.let {
            _viewModel.landscapeControlsShowing.observe(viewLifecycleOwner) { showing ->
                if (showing) {
                    it.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the wrapper's space in the layout.
                    it.visibility = View.INVISIBLE
                }
            }
        }

        // Syncs the toggles and zoom buttons with the camera's current mode when the view is first
        // shown.
        updatePtzButtonsEnabled()
    }


    override fun onResume() {
        super.onResume()
        // The delegate is attached again on every resume, after the session may have run without
        // this view.
        _viewModel.mainVideoSession.setFrameDelegate(_frameDelegate)
        _viewModel.switchStreamType(true)

        // Check if we had trouble reconnecting while in the background
        if (_viewModel.mainVideoSession.numReconnectAttempts > 0) {
            // Show the connection timeout view
            _frameDelegate.handleConnectionTimeout(_viewModel.mainVideoSession.numReconnectAttempts)
        }
    }

    private fun handlePTZPresetButton() {
        val ptzPresetDialogFragment = PtzPresetsDialogFragment()

        // The class name is used as the fragment tag.
        ptzPresetDialogFragment.show(parentFragmentManager, ptzPresetDialogFragment.javaClass.name)
    }

    /**
     * Throws ClassCastException if the host activity is not MainActivity.
     */
    private fun handleCameraSettingsButton() {
        (requireActivity() as MainActivity).openDrawer()
    }

    private fun handleSnapshotButton() {
        TODO()
    }

    private fun toggleLandscapeControlsShowing() {
        _binding.wrapperLandscapeControls?.apply {
            visibility =
                if (this.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * The zoom buttons follow isPTZEnabled and get the matching icon through the setEnabled
     * extension. The check states mirror the camera's mode, so exactly one toggle is checked when
     * the mode is AREA, ON_SCREEN or OFF.
     */
    private fun updatePtzButtonsEnabled() {
        val ptzEnabled: Boolean = _viewModel.mainVideoSession.camera.isPTZEnabled
        _binding.zoomOutButton.setEnabled(R.drawable.ic_zoom_out, ptzEnabled)
        _binding.zoomInButton.setEnabled(R.drawable.ic_zoom_in, ptzEnabled)
        _binding.ptzZoomResetButton.setEnabled(R.drawable.ic_reset_zoom, ptzEnabled)

        val ptzMode: Camera.PtzMode = _viewModel.mainVideoSession.camera.ptzMode
        _binding.ptzDragCenterGesturesButton.isChecked = (ptzMode === Camera.PtzMode.AREA)
        _binding.ptzPanTiltGesturesButton.isChecked = (ptzMode === Camera.PtzMode.ON_SCREEN)
        _binding.ptzOffButton.isChecked = (ptzMode === Camera.PtzMode.OFF)
    }

    /**
     * Public entry point that forwards to the delegate, so it must not be called before
     * onViewCreated.
     */
    fun startSnapshotAnimation() {
        _frameDelegate.startSnapshotAnimation()
    }
}
