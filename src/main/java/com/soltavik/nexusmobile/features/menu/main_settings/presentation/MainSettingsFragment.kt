/*
 * Shows the main settings screen as Compose content inside a fragment and connects its callbacks
 * to the view model and to navigation. The screen draws whatever state the view model's LiveData
 * holds. Each toggle or timeout change is sent to onEvent as a MainSettingsEvent, and the screen
 * redraws once the view model publishes the updated state. Back leaves through the activity, while
 * the camera and notification entries follow nav graph actions.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.soltavik.nexusmobile.features.menu.main_settings.domain.model.MainSettingsEvent
import com.soltavik.nexusmobile.features.menu.main_settings.presentation.components.MainSettingsScreen
import com.soltavik.utilities.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainSettingsFragment : Hilt_MainSettingsFragment() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and keeps its state across
     * configuration changes.
     */
    private val viewModel: MainSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The !! relies on the view model's init always setting the LiveData. Seeding with
                // that value makes the first frame show the stored settings.
                val state by viewModel.state.observeAsState(viewModel.state.value!!)
                MainSettingsScreen(
                    state = state,
                    onBackButtonClick = { requireActivity().onBackPressed() },
                    onTooltipsEnabledChange = { enabled ->
                        viewModel.onEvent(MainSettingsEvent.SetTooltipsEnabled(enabled))
                    },
                    onBiometricAuthEnabledChange = { enabled ->
                        viewModel.onEvent(MainSettingsEvent.SetBiometricAuthEnabled(enabled))
                    },
                    onSessionTimeoutMinutesChange = {
                        viewModel.onEvent(MainSettingsEvent.SetSessionTimeoutMinutes(it))
                    },
                    onCameraSettingsClick = {
                        val direction =
                            MainSettingsFragmentDirections.actionMainSettingsFragmentToGlobalCameraSettingsFragment()
                        navigate(direction)
                    },
                    onNotificationSettingsClick = {
                        val direction =
                            MainSettingsFragmentDirections.actionMainSettingsFragmentToNotificationSettingsFragment()
                        navigate(direction)
                    }
                )
            }
        }
    }

}
