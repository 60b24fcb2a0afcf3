/*
 * Hosts the debug menu as a Compose screen: it renders the ViewModel's LiveData state and turns
 * each toggle into an event for the ViewModel, while back and device-info clicks are handled here
 * through the activity and navigation.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.model.DebugMenuEvent
import com.soltavik.nexusmobile.features.menu.debug.menu.presentation.components.DebugMenuScreen
import com.soltavik.utilities.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugMenuFragment : Hilt_DebugMenuFragment() {
    
    /**
     * Scoped to this fragment, so the settings state survives configuration changes but is dropped
     * when the fragment is destroyed for good.
     */
    private val viewModel by viewModels<DebugMenuViewModel>()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The initial value is the ViewModel's current state, which it seeds when
                // constructed, so the first frame already shows the stored settings.
                val state by viewModel.state.observeAsState(initial = viewModel.state.value!!)
                DebugMenuScreen(
                    state = state,
                    onBackButtonClick = { requireActivity().onBackPressed() },
                    onSetDebugAccessEnabled = { viewModel.onEvent(DebugMenuEvent.SetDebugAccessEnabled(it)) },
                    onSetAutofillDefaultLoginEnabled = { viewModel.onEvent(DebugMenuEvent.SetAutofillDefaultLoginEnabled(it)) },
                    onDeviceInfoClick = { navigate(DebugMenuFragmentDirections.actionDebugMenuFragmentToDebugDeviceInfoFragment()) }
                )
            }
        }
    }
}
