/*
 * Shows the global camera settings screen in a fragment that hosts a Compose view driven by the
 * view model's LiveData state. Each new state value recomposes the screen. Each user change comes
 * back as a callback that wraps the value in a GlobalCameraSettingsEvent and hands it to
 * viewModel.onEvent.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.model.GlobalCameraSettingsEvent
import com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.components.GlobalCameraSettingsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalCameraSettingsFragment : Hilt_GlobalCameraSettingsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance serves every recomposition.
     */
    private val viewModel: GlobalCameraSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // observeAsState needs a starting value, and the !! means state must already hold
                // a value when the view is created, or this throws.
                val screenState = viewModel.state.observeAsState(initial = viewModel.state.value!!).value
                // The callbacks are positional, so their order must match
                // GlobalCameraSettingsScreen's parameters; the first navigates back through the
                // activity.
                GlobalCameraSettingsScreen(
                    screenState,
                    { requireActivity().onBackPressed() },
                    { viewModel.onEvent(GlobalCameraSettingsEvent.SetH264Enabled(it)) },
                    { viewModel.onEvent(GlobalCameraSettingsEvent.SetLocalTimeEnabled(it)) },
                    { viewModel.onEvent(GlobalCameraSettingsEvent.SetMaintainAspectRatioEnabled(it)) },
                    { viewModel.onEvent(GlobalCameraSettingsEvent.SetCameraTimeoutSeconds(it)) },
                    { viewModel.onEvent(GlobalCameraSettingsEvent.SetFpsSetting(it)) },
                    { viewModel.onEvent(GlobalCameraSettingsEvent.SetResolutionSetting(it)) },
                    { viewModel.onEvent(GlobalCameraSettingsEvent.SetAudioEnabled(it)) }
                )
            }
        }
    }
}
