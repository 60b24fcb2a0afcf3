/*
 * Hosts the notification settings screen as a Compose UI inside a fragment. The view model's
 * LiveData state flows down into the screen, and each user action flows back up as a
 * NotificationSettingsEvent passed to the view model's onEvent. The fragment keeps no state of its
 * own.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsEvent
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components.NotificationSettingsScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Annotating the class with the experimental Foundation marker passes that opt-in requirement on
 * to any code that refers to this fragment.
 */
@AndroidEntryPoint
@ExperimentalFoundationApi
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {
    /**
     * Created lazily and scoped to this fragment, so the same instance and its state outlive
     * configuration changes. It is first touched inside setContent.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built in code rather than inflated from a layout. requireContext() is safe
        // here because onCreateView only runs while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // The screen shows a default NotificationSettingsScreenState until the LiveData
                // emits, then recomposes on each new value. Every callback only turns a UI action
                // into the matching event; case and channel arguments are forwarded unchanged.
                // Back is delegated to the activity's back handling.
                NotificationSettingsScreen(
                    state = viewModel.state.observeAsState(NotificationSettingsScreenState()).value,
                    onBackButtonClick = {
                        requireActivity().onBackPressed()
                    },
                    onToggleNotificationsEnabled = {
                        viewModel.onEvent(NotificationSettingsEvent.ToggleEnabled)
                    },
                    onRefresh = {
                        viewModel.onEvent(NotificationSettingsEvent.Refresh)
                    },
                    onExpandAll = {
                        viewModel.onEvent(NotificationSettingsEvent.ExpandAll)
                    },
                    onCollapseAll = {
                        viewModel.onEvent(NotificationSettingsEvent.CollapseAll)
                    },
                    onSetCaseExpanded = { case, expanded ->
                        viewModel.onEvent(
                            NotificationSettingsEvent.SetCaseExpanded(
                                caseNotificationSettings = case,
                                expanded = expanded,
                            ),
                        )
                    },
                    onSetCaseAlarmTypeEnabled = { case, alarmType, enabled ->
                        viewModel.onEvent(
                            NotificationSettingsEvent.SetCaseAlarmTypeEnabled(
                                caseNotificationSettings = case,
                                alarmType = alarmType,
                                enabled = enabled,
                            ),
                        )
                    },
                    onSetChannelAlarmTypeEnabled = { channel, alarmType, enabled ->
                        viewModel.onEvent(
                            NotificationSettingsEvent.SetChannelAlarmTypeEnabled(
                                channelNotificationSetting = channel,
                                alarmType = alarmType,
                                enabled = enabled,
                            ),
                        )
                    },
                )
            }
        }
    }
}
