/*
 * Shows the device-info debug screen by returning a Compose view as the fragment's view, and hands
 * back presses to the host activity.
 */
package com.soltavik.nexusmobile.features.menu.debug.device_info.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.soltavik.nexusmobile.features.menu.debug.device_info.presentation.components.DebugDeviceInfoScreen

class DebugDeviceInfoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // requireActivity throws if the fragment is no longer attached when the back
                // button is clicked.
                DebugDeviceInfoScreen(onBackButtonClick = { requireActivity().onBackPressed() })
            }
        }
    }
}
