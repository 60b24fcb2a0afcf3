/*
 * Shows a searchable, refreshable list of hosted clips as a Compose screen inside a Hilt-injected
 * fragment. The fragment observes the view model's state LiveData and passes each value to
 * HostedClipsScreen. Most UI callbacks become HostedClipsEvent objects sent through
 * viewModel.onEvent. Back presses go to the activity instead, and opening a clip navigates to the
 * player destination with the chosen clip.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.hostedclips.list.domain.model.HostedClipsEvent
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.components.HostedClipsScreen
import com.soltavik.utilities.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostedClipsFragment : Hilt_HostedClipsFragment() {

    /**
     * The view model is scoped to the nav_graph_hosted_clips navigation graph, so destinations in
     * that graph share one instance, and it lives as long as the graph stays on the back stack.
     */
    private val viewModel: HostedClipsViewModel by hiltNavGraphViewModels(R.id.nav_graph_hosted_clips)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment builds its UI with a ComposeView instead of inflating a layout.
        return ComposeView(requireContext()).apply {
            setContent {
                // The initial value uses !!, so the view model must have set a non-null state
                // before this first composition, or it throws NullPointerException.
                val screenState = viewModel.state.observeAsState(initial = viewModel.state.value!!)

                // Every new state value recomposes the screen.
                HostedClipsScreen(
                    state = screenState.value,
                    onBackButtonClick = {
                        requireActivity().onBackPressed()
                    },
                    onSetSearchQuery = {
                        viewModel.onEvent(HostedClipsEvent.SetSearchQuery(it))
                    },
                    onRefresh = {
                        viewModel.onEvent(HostedClipsEvent.Refresh)
                    },
                    onOpenClip = {
                        navigate(
                            HostedClipsFragmentDirections.actionHostedClipsFragmentToHostedClipPlayerFragment(
                                it
                            )
                        )
                    },
                    onSetClipExpanded = { hostedClip, isExpanded ->
                        viewModel.onEvent(HostedClipsEvent.SetClipExpanded(hostedClip, isExpanded))
                    },
                    onDownloadHostedClip = {
                        viewModel.onEvent(HostedClipsEvent.DownloadClip(it))
                    },
                    onDismissInsufficientSpaceDialog = {
                        viewModel.onEvent(HostedClipsEvent.DismissInsufficientSpaceDialog)
                    }
                )
            }
        }
    }

}
