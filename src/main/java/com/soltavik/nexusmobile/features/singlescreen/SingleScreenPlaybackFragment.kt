/*
 * Shows recorded playback in a main video view and, unless the view model is playback-only, a live
 * picture-in-picture view. The view model is shared through the single screen tab nav graph's back
 * stack entry, so it outlives this fragment's view. onViewCreated builds a frame delegate per
 * visible video view, and onResume attaches them to the view model's main and pip sessions.
 * Landscape buttons call speed and pause methods on the view model, whose LiveData drives control
 * visibility and the play/pause icon.
 */
package com.soltavik.nexusmobile.features.singlescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import com.soltavik.nexusmobile.MainActivity
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenPlaybackBinding
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleScreenPlaybackFragment : Hilt_SingleScreenPlaybackFragment() {

    /**
     * Lazy because findNavController needs an attached fragment; getBackStackEntry throws if the
     * graph is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.singleScreenTabFragmentGraph)
    }
    // View model scoped to the nav graph's back stack entry, created through Hilt
    private val viewModel : SingleScreenViewModel by createViewModelLazy(
        SingleScreenViewModel::class,
        { backStackEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
    )
    /**
     * Stays null in playback-only mode, and onResume then skips attaching a pip session delegate.
     */
    private var _liveFrameDelegate: FrameDelegateImpl? = null
    /**
     * Set in onViewCreated; onResume and startSnapshotAnimation use it, so calling
     * startSnapshotAnimation before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var _playbackFrameDelegate: FrameDelegateImpl
    private lateinit var _binding: FragmentSingleScreenPlaybackBinding

    @Inject lateinit var preferenceRepository: PreferenceRepository
    @Inject lateinit var sessionHandler: SessionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSingleScreenPlaybackBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _playbackFrameDelegate = FrameDelegateImpl(sessionHandler, preferenceRepository, viewModel, _binding.singleScreenVideoPlayback)

        if (viewModel.playbackOnly) {
            _binding.wrapperSingleScreenVideoLive.visibility = View.GONE
        } else {
            _liveFrameDelegate = FrameDelegateImpl(sessionHandler, preferenceRepository, viewModel, _binding.singleScreenVideoLive, _pip = true)
        }

        // Nullable in the binding, so it exists only in some layout variants; without it no
        // control listeners or observers are registered.
        val controlsCardView = _binding.wrapperLandscapeControls
        controlsCardView?.let {
            viewModel.landscapeControlsShowing.observe(viewLifecycleOwner) { isShowing ->
                if (isShowing) {
                    controlsCardView.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the card's layout space, so hiding the
                    // controls does not shift the video.
                    controlsCardView.visibility = View.INVISIBLE
                }
            }

            _binding.cameraSettings?.setOnClickListener { handleCameraSettingsButton() }
            _binding.rewindButton?.setOnClickListener { handleRewindButton() }
            _binding.playOrPauseButton?.setOnClickListener { handlePlayPauseButton() }
            _binding.fastForwardButton?.setOnClickListener { handleFastForwardButton() }

            viewModel.isPaused.observe(viewLifecycleOwner) { isPaused ->
                if (isPaused) {
                    _binding.playOrPauseButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play))
                } else {
                    _binding.playOrPauseButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_pause))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume because each new view gets a new delegate, while the sessions live
        // on in the view model.
        viewModel.mainVideoSession.setFrameDelegate(_playbackFrameDelegate)
        viewModel.switchStreamType(toLive = false)

        // A count above zero means a reconnect is in progress, so the timeout state is replayed to
        // the new delegate to be shown immediately.
        if (viewModel.mainVideoSession.numReconnectAttempts > 0) {
            _playbackFrameDelegate.handleConnectionTimeout(viewModel.mainVideoSession.numReconnectAttempts)
        }

        _liveFrameDelegate?.let{
            viewModel.pipVideoSession.setFrameDelegate(it)
            if (viewModel.pipVideoSession.numReconnectAttempts > 0) {
                it.handleConnectionTimeout(viewModel.pipVideoSession.numReconnectAttempts)
            }
        }
    }

    fun startSnapshotAnimation() {
        _playbackFrameDelegate.startSnapshotAnimation()
    }

    private fun handleRewindButton() {
        viewModel.decrementPlaybackSpeed()
    }

    private fun handlePlayPauseButton() {
        viewModel.togglePlayPauseState()
    }

    private fun handleFastForwardButton() {
        viewModel.incrementPlaybackSpeed()
    }

    /**
     * Requires the host activity to be MainActivity; any other host throws ClassCastException
     * here.
     */
    private fun handleCameraSettingsButton() {
        (requireActivity() as MainActivity).openDrawer()
    }
}
