/*
 * Hosts the support screen as a Compose view inside a fragment, rendering the view model's state
 * LiveData and routing screen callbacks to view-model calls, navigation to the debug graph, or
 * ACTION_VIEW intents. On each resume it asks the view model to recheck debug access, so the state
 * can change after the user returns from another screen.
 */
package com.soltavik.nexusmobile.features.menu.support_info.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.soltavik.nexusmobile.features.menu.support_info.presentation.components.SupportInfoScreen
import com.soltavik.utilities.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportInfoFragment : Hilt_SupportInfoFragment() {

    private val viewModel: SupportInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // observeAsState needs a starting value, so the view model's state must already
                // hold one here; a null throws on first composition.
                val state by viewModel.state.observeAsState(viewModel.state.value!!)
                SupportInfoScreen(
                    state = state,
                    onBackButtonClick = { requireActivity().onBackPressed() },
                    onEnableDebugAccess = { viewModel.onEnableDebugAccess() },
                    onOpenDebugMenu = {
                        this@SupportInfoFragment.navigate(
                            SupportInfoFragmentDirections.actionSupportInfoFragmentToNavGraphDebug()
                        )
                    },
                    onOpenUrl = { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))},
                    onOpenPhoneNumber = { number -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$number")))}
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkDebugAccess()
    }
}
