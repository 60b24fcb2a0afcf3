/*
 * Plays a hosted clip in a VideoView with a MediaController, taking the clip from navigation
 * arguments and its stream Uri from the view model. onViewCreated wires up the player and picks a
 * layout by orientation. In landscape the toolbar and details are hidden so the video gets the
 * screen. In portrait the video gets a fixed-height band with a scrollable Compose details card
 * below it. onPause saves the position and the playing state into the view model, which outlives
 * the fragment on rotation, and onResume restores them so playback carries on across configuration
 * changes.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.MediaController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.soltavik.nexusmobile.databinding.FragmentHostedClipPlayerBinding
import com.soltavik.nexusmobile.features.hostedclips.shared.presentation.components.HostedClipDetailsCard
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.utilities.UIUtility
import com.soltavik.utilities.convertDpToPx
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostedClipPlayerFragment : Hilt_HostedClipPlayerFragment() {
    /**
     * Set in onCreateView, and every later lifecycle method here reads it, so none may run before
     * the view exists.
     */
    private lateinit var binding: FragmentHostedClipPlayerBinding

    private val viewModel by viewModels<HostedClipPlayerViewModel>()
    private val args: HostedClipPlayerFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentHostedClipPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mediaController = MediaController(requireContext())
        val hostedClip = args.hostedClip
        val uri = viewModel.getHostedClipStreamUri(hostedClip)
        // Anchoring the controller to the video view places its playback controls over the video.
        mediaController.setAnchorView(binding.hostedClipVideoView)
        binding.hostedClipVideoView.setMediaController(mediaController)
        binding.hostedClipVideoView.setVideoURI(uri)
        binding.hostedClipVideoView.requestFocus()
        if (UIUtility.isOrientationLandscape()) {
            binding.toolbarHostedClipPlayer.visibility = View.GONE
            binding.hostedClipDetails.visibility = View.GONE
        } else {
            // In portrait, use splitscreen
            binding.toolbarHostedClipPlayer.setNavigationOnClickListener { requireActivity().onBackPressed() }
            binding.toolbarHostedClipPlayer.title = args.hostedClip.name
            // The video height is 300 passed through convertDpToPx, and the result is truncated to
            // whole pixels for the layout params.
            val px = convertDpToPx(resources,300f).toInt()
            binding.hostedClipVideoView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,px)
            binding.hostedClipDetails.setContent {
                AppTheme {
                    Column(modifier = Modifier.verticalScroll(
                        rememberScrollState()
                    )
                    ) {
                        HostedClipDetailsCard(args.hostedClip, viewModel.localTimeEnabled,Modifier.fillMaxSize())
                    }
                }
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // On the first resume the position is 0 and playing is true, so the clip starts from the
        // beginning.
        binding.hostedClipVideoView.seekTo(viewModel.playerPosition)
        // Playback also restarts when the clip was paused at position 0, even if it was not
        // playing at that moment.
        if (viewModel.playing || viewModel.playerPosition == 0) {
            binding.hostedClipVideoView.start()
        }
    }


    override fun onPause() {
        super.onPause()
        // Both values are read before pause(), since isPlaying would report false once the video
        // is paused.
        viewModel.playerPosition = binding.hostedClipVideoView.currentPosition
        viewModel.playing = binding.hostedClipVideoView.isPlaying
        binding.hostedClipVideoView.pause()
    }

}
