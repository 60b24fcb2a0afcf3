/*
 * Builds the notification settings screen in Compose: a top bar with a back button and a filter
 * menu offering expand all and collapse all, above a pull-to-refresh area that holds the settings
 * list. The screen keeps no settings data of its own. It renders the
 * NotificationSettingsScreenState it is given and passes each user action to a callback from the
 * caller, so changes show only after the caller recomposes with a new state. The only local state
 * is whether the dropdown menu is open. A preview feeds sample case lists through a mutable state
 * holder.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.preview_data.PreviewCaseListProvider
import com.soltavik.nexusmobile.theme.AppTheme
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Stateless entry point. Toggles, expansion and refresh all go out through the lambdas and come
 * back as a new state, so a caller that ignores a callback leaves the screen unchanged.
 */
@ExperimentalFoundationApi
@Composable
fun NotificationSettingsScreen(
    state: NotificationSettingsScreenState,

    onBackButtonClick: () -> Unit,
    onToggleNotificationsEnabled: () -> Unit,
    onRefresh: () -> Unit,
    onExpandAll: () -> Unit,
    onCollapseAll: () -> Unit,
    onSetCaseExpanded: (setting: CaseNotificationSettings, value: Boolean) -> Unit,
    onSetCaseAlarmTypeEnabled: (
        setting: CaseNotificationSettings, alarmType: AlarmType, enabled: Boolean
    ) -> Unit,
    onSetChannelAlarmTypeEnabled: (
        setting: ChannelNotificationSetting, alarmType: AlarmType, enabled: Boolean
    ) -> Unit
) {
    AppTheme {
        Column {
            TopAppBar(
                title = { },
                navigationIcon = { BackButtonContent(onBackButtonClick = onBackButtonClick) },
                actions = {
                    TopAppBarDropdownMenu(
                        onExpandAll = onExpandAll,
                        onCollapseAll = onCollapseAll
                    )
                }
            )

            // The spinner follows state.refreshing. It shows while the caller reports true and
            // hides only when a later state sets it to false.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = state.refreshing)
            // A pull gesture calls onRefresh. The caller must then set refreshing to true and
            // later back to false, or the spinner never settles.
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize(),
                swipeEnabled = true
            ) {
                NotificationSettingsColumnContent(
                    state = state,
                    onToggleNotificationsEnabled = onToggleNotificationsEnabled,
                    onSetChannelAlarmTypeEnabled = onSetChannelAlarmTypeEnabled,
                    onSetCaseExpanded = onSetCaseExpanded,
                    onSetCaseAlarmTypeEnabled = onSetCaseAlarmTypeEnabled
                )
            }
        }

    }
}

@Composable
fun TopAppBarDropdownMenu(
    onExpandAll: () -> Unit,
    onCollapseAll: () -> Unit
) {
    // Open or closed flag for the menu, remembered across recompositions and lost when this
    // composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    // Keeps the filter icon sized to its content and aligned to the top end of the action area.
    Box(modifier = Modifier.wrapContentSize(Alignment.TopEnd)) {
        IconButton(onClick = { expanded = true }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_filter_black_24dp),
                contentDescription = null
            )
        }
    }

    // Tapping outside the menu triggers onDismissRequest, which closes it without calling either
    // callback.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = Modifier.background(color = Color(0xFF252525))
    ) {
        // The menu is closed before the callback runs, so it does not stay open while the caller
        // rebuilds the list.
        DropdownMenuItem(onClick = {
            expanded = false
            onExpandAll()
        }) {
            BodyTwoMediumText(text = "Expand All")
        }

        DropdownMenuItem(onClick = {
            expanded = false
            onCollapseAll()
        }) {
            BodyTwoMediumText(text = "Collapse All")
        }
    }
}

@Preview(name = "Notification Settings Screen - Light Theme", showBackground = true)
@ExperimentalFoundationApi
@Composable
fun NotificationSettingsScreenPreview(
    @PreviewParameter(PreviewCaseListProvider::class) caseList: List<CaseNotificationSettings>
) {
    // The MutableState holder itself is passed on rather than its value, so the preview content
    // can replace the state and drive recomposition.
    var state = remember { mutableStateOf(NotificationSettingsScreenState(
        refreshing = false,
        caseNotificationSettingsList = caseList
    )) }

    // This scope is cancelled when the preview leaves the composition, so any coroutines the
    // preview content starts with it stop then.
    val scope = rememberCoroutineScope()

    AppTheme {
        Surface( color = MaterialTheme.colors.background ) {
            // The call returns a function that takes no arguments, and that function is invoked
            // right away inside the Surface.
            NotificationSettingsPreviewContent(
                state = state,
                coroutineScope = scope
            )()
        }
    }
}
