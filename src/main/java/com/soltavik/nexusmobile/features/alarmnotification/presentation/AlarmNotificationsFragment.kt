/*
 * Shows alarm notifications in a Compose screen inside a view-binding layout, with a toolbar menu
 * for bulk actions and navigation. The screen state comes from the view model. Each user action is
 * wrapped in an AlarmNotificationsEvent and passed to onEvent. One-off UiEvents arrive on
 * eventFlow and become navigation or an activity-level dialog. The binding must be inflated in
 * onCreateView before onViewCreated sets up the toolbar and the Compose content.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.soltavik.nexusmobile.MainActivity
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.databinding.FragmentAlarmNotificationsBinding
import com.soltavik.nexusmobile.features.alarmnotification.presentation.components.AlarmNotificationsTab
import com.soltavik.nexusmobile.features.alarmnotification.presentation.model.AlarmNotificationsEvent
import com.soltavik.nexusmobile.features.tabfragment.TabFragmentDirections
import com.soltavik.nexusmobile.theme.AppTheme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlarmNotificationsFragment : Hilt_AlarmNotificationsFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAlarmNotificationsBinding
    /**
     * Scoped to the nav_graph_main back stack entry rather than to this fragment, so any
     * destination in that graph that asks for it gets the same instance, and its state outlives
     * this fragment's view.
     */
    private val viewModel: AlarmNotificationsTabViewModel by hiltNavGraphViewModels(R.id.nav_graph_main)

    // region Lifecycle Management

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlarmNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarAlarmNotifications.apply {
            // Both menu resources are inflated into the same toolbar, so the screen-specific items
            // and the shared general items appear together.
            inflateMenu(R.menu.fragment_alarm_notifications)
            inflateMenu(R.menu.general_menu_items)

            // Routes toolbar clicks through onOptionsItemSelected, so toolbar items and
            // options-menu items use one handler.
            setOnMenuItemClickListener(::onOptionsItemSelected)
        }

        binding.composeViewAlarmNotifications.setContent {
            AppTheme {
                Surface(color = MaterialTheme.colors.background) {

                    // The constant key starts this effect once when it enters composition and does
                    // not restart it on recomposition; collection is cancelled when the effect
                    // leaves composition.
                    LaunchedEffect(key1 = true) {
                        viewModel.eventFlow.collect { event ->
                            when (event) {
                                is AlarmNotificationsTabViewModel.UiEvent.Navigate -> {
                                    // Each Navigate event carries its own destination, so the view
                                    // model decides where to go and this code only performs the
                                    // move.
                                    findNavController().navigate(event.destination)
                                }
                                is AlarmNotificationsTabViewModel.UiEvent.ShowWrongEmsDialog -> {
                                    (requireActivity() as MainActivity).showNotificationWrongEmsDialog(event.alarmNotification)
                                }
                            }
                        }
                    }
                    // Each callback only wraps its arguments in the matching event and sends it to
                    // the view model; the tab composable does not change state itself.
                    AlarmNotificationsTab(
                        state = viewModel.state.value,
                        onViewAlarmNotification = { alarmNotification, isExpanded ->
                            viewModel.onEvent(
                                AlarmNotificationsEvent.ViewAlarmNotification(
                                    alarmNotification,
                                    isExpanded
                                )
                            )
                        },
                        onSetAlarmNotificationExpanded = { alarmNotification, isExpanded ->
                            viewModel.onEvent(
                                AlarmNotificationsEvent.SetAlarmNotificationExpanded(
                                    alarmNotification,
                                    isExpanded
                                )
                            )
                        },
                        onClearSelectedAlarmNotification = {
                            viewModel.onEvent(
                                AlarmNotificationsEvent.ClearSelectedAlarmNotification
                            )
                        },
                        onDismissDialog = { viewModel.onEvent(AlarmNotificationsEvent.DismissDialog) },
                    )
                }
            }
        }
    }

    /**
     * Every branch either navigates, sends a view model event, shows a dialog or logs out, and
     * none of them returns early.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Settings
            R.id.menu_item_settings -> {
                // Uses actions generated for TabFragment, so navigation relies on the current
                // destination being able to run those actions.
                val directions = TabFragmentDirections.actionTabFragmentToNavGraphSettings()
                findNavController().navigate(directions)
            }
            R.id.menu_item_support_information -> {
                val directions = TabFragmentDirections.actionTabFragmentToSupportInfoFragment()
                findNavController().navigate(directions)
            }

            R.id.menu_item_expand_notifications -> viewModel.onEvent(AlarmNotificationsEvent.ExpandAll)
            R.id.menu_item_collapse_notifications -> viewModel.onEvent(AlarmNotificationsEvent.CollapseAll)

            // Notification Options
            R.id.menu_item_acknowledge_notifications -> {
                // Acknowledging all notifications waits for confirmation; the cancel button has no
                // listener and just closes the dialog.
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.dialog_confirm_acknowledge_notifications_title)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok) { _, _ -> acknowledgeAll() }
                    .show()
            }
            R.id.menu_item_clear_notifications -> {
                // Clearing also needs confirmation; only OK calls clearNotifications.
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.dialog_confirm_clear_notifications_title)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok) { _, _ -> clearNotifications() }
                    .show()
            }

            // Log Out
            R.id.menu_item_log_out -> (requireActivity() as MainActivity).logout()
        }
        // The superclass result is returned for every item, whether or not a branch above handled
        // it.
        return super.onOptionsItemSelected(item)
    }

    // endregion

    // region Notifications

    private fun acknowledgeAll() {
        // Called only from the confirmation dialog's OK button.
        viewModel.onEvent(AlarmNotificationsEvent.AcknowledgeAll)
    }

    private fun clearNotifications() {
        // Sends DeleteAll, so the view model decides which notifications are removed.
        viewModel.onEvent(AlarmNotificationsEvent.DeleteAll)
    }
    // endregion
}
