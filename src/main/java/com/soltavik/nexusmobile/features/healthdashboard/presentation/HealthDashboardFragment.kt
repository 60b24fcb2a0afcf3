/*
 * Shows the health dashboard as a toolbar above a Compose tab that renders the view model's state.
 * Each user action, whether a Compose callback or a toolbar item, becomes a HealthDashboardEvent
 * sent to viewModel.onEvent, and the tab redraws from the observed state. Toolbar items also lead
 * to settings, support info and logout.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.soltavik.nexusmobile.MainActivity
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.databinding.FragmentHealthDashboardBinding
import com.soltavik.nexusmobile.features.healthdashboard.domain.model.HealthDashboardEvent
import com.soltavik.nexusmobile.features.healthdashboard.presentation.components.HealthDashboardTab
import com.soltavik.nexusmobile.features.tabfragment.TabFragmentDirections
import com.soltavik.utilities.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthDashboardFragment: Hilt_HealthDashboardFragment() {

    /**
     * Scoped to the main navigation graph rather than this fragment, so state outlives the
     * fragment while the graph stays on the back stack.
     */
    private val viewModel: HealthDashboardViewModel by hiltNavGraphViewModels(R.id.nav_graph_main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentHealthDashboardBinding.inflate(inflater, container, false)

        // Toolbar
        val toolbar = binding.toolbarHealthDashboard
        // Both menus are merged into one toolbar menu, and the listener routes every item click to
        // onOptionsItemSelected.
        toolbar.inflateMenu(R.menu.fragment_health_dashboard)
        toolbar.inflateMenu(R.menu.general_menu_items)
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }

        // Compose view
        binding.composeViewHealthDashboard.apply {
            setContent {
                // Seeds the state with the LiveData's current value, so that value must already be
                // non-null when composition starts or the !! throws.
                val state = viewModel.state.observeAsState(viewModel.state.value!!).value
                // Each callback just wraps its arguments in the matching event, and the view model
                // decides how the state changes.
                HealthDashboardTab(
                    state = state,
                    onRefresh = { viewModel.onEvent(HealthDashboardEvent.Refresh) },
                    onSetSearchQuery = { viewModel.onEvent(HealthDashboardEvent.SetSearchQuery(it)) },
                    onSetViewOfflineOnly = { viewModel.onEvent(HealthDashboardEvent.SetViewOfflineOnly(it)) },
                    onSetServerExpanded = { i, isExpanded ->
                        val event = HealthDashboardEvent.SetServerExpanded(i, isExpanded)
                        viewModel.onEvent(event)
                    },
                    onSetChannelsExpanded = { i, isExpanded ->
                        val event = HealthDashboardEvent.SetChannelsExpanded(i, isExpanded)
                        viewModel.onEvent(event)
                    }
                )
            }
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Expand and collapse act on the whole list through single events, not through
            // per-server toggles.
            R.id.menu_item_expand_server_health -> {
                viewModel.onEvent(HealthDashboardEvent.ExpandAll)
            }
            R.id.menu_item_collapse_server_health -> {
                viewModel.onEvent(HealthDashboardEvent.CollapseAll)
            }
            R.id.menu_item_settings -> {
                val directions = TabFragmentDirections.actionTabFragmentToNavGraphSettings()
                navigate(directions)
            }
            R.id.menu_item_support_information -> {
                val directions = TabFragmentDirections.actionTabFragmentToSupportInfoFragment()
                navigate(directions)
            }
            // Casts the host activity, so this fragment must be hosted by MainActivity or a
            // ClassCastException is thrown.
            R.id.menu_item_log_out -> {
                (requireActivity() as MainActivity).logout()
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
