/*
 * Builds this fragment's view entirely with Compose, showing the single-screen help page and
 * passing its back-button press on to the host activity's back handling, so the fragment keeps no
 * state of its own.
 */
package com.soltavik.nexusmobile.features.singlescreen.help.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.soltavik.nexusmobile.features.singlescreen.help.presentation.components.SingleScreenHelpScreen
import com.soltavik.nexusmobile.shared.presentation.basefragments.BaseFragment

class SingleScreenHelpFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is created with the fragment's context. requireContext throws if the
        // fragment is detached, which cannot happen while onCreateView runs.
        return ComposeView(requireContext()).apply {
            setContent {
                SingleScreenHelpScreen(
                    onBackButtonClick = { requireActivity().onBackPressed() }
                )
            }
        }
    }
}
