/*
 * Shows a scrollable list of alarm notifications, built from a state snapshot, with an empty-state
 * message and one of two alert dialogs chosen from state.dialog. The only state held here is the
 * list scroll position. All data comes from AlarmNotificationsTabState, and every user action goes
 * back out through the callbacks. When a selected notification is in the list, the list scrolls to
 * it and then asks the caller to clear the selection. Tapping a row reports a view without
 * navigation, while confirming the channel-name-mismatch dialog reports a view with navigation to
 * the details screen.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.presentation.model.AlarmNotificationsTabDialog
import com.soltavik.nexusmobile.features.alarmnotification.presentation.model.AlarmNotificationsTabState
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextButton

@Composable
fun AlarmNotificationsTab(
    state: AlarmNotificationsTabState,
    onViewAlarmNotification: (alarmNotification: AlarmNotification, navigateToDetailsScreen: Boolean) -> Unit,
    onSetAlarmNotificationExpanded: (alarmNotification: AlarmNotification, expanded: Boolean) -> Unit,
    onClearSelectedAlarmNotification: () -> Unit,
    onDismissDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered, so the scroll position survives recomposition and the effect below can drive it.
    val listState = rememberLazyListState()
    // indexOf uses equality, so a selected notification that is not in the list gives -1. In that
    // case nothing scrolls and the selection is left uncleared.
    state.selectedAlarmNotification?.let { selectedAlarmNotification ->
        val index =
            state.alarmNotifications.indexOf(selectedAlarmNotification)
        if (index >= 0) {
            // Keyed on the index, so the effect restarts only when the selected position changes.
            // For example, a selection at position 3 scrolls to item 3, and only after that is the
            // selection cleared.
            LaunchedEffect(index) {
                listState.scrollToItem(index)
                onClearSelectedAlarmNotification()
            }
        }
    }

    // The message is drawn in addition to the LazyColumn, which is then simply empty; it does not
    // replace the list.
    if (state.alarmNotifications.isEmpty()) {
        val message = stringResource(
            if (state.notificationsEnabled) R.string.label_no_notifications_enabled
            else R.string.label_no_notifications_disabled
        )
        Box(contentAlignment = Alignment.TopCenter) {
            Text(
                text = message,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // Keys must be unique, because Compose rejects a repeated key in a lazy list. Keying by
        // airshipId lets rows keep their remembered values when the list reorders.
        items(
            items = state.alarmNotifications,
            key = { it.airshipId },
        ) { alarmNotification ->
            val ems = state.hardwareIdEmsMap[alarmNotification.hardwareId]
            val isExpanded = state.expandedAlarmIds.contains(alarmNotification.airshipId)
            // Remembered per airshipId, so the lambda keeps the notification object and callback
            // captured when that id was first composed.
            val onSetExpanded = remember(
                alarmNotification.airshipId
            ) {
                { expanded: Boolean ->
                    onSetAlarmNotificationExpanded(alarmNotification, expanded)
                }
            }
            // Cached per airshipId for the same reason; a tap reports a view with
            // navigateToDetailsScreen set to false.
            val modifierWithClick = remember(
                alarmNotification.airshipId
            ) {
                Modifier.clickable { onViewAlarmNotification(alarmNotification, false) }
            }
            AlarmNotificationItem(
                alarmNotification,
                ems,
                state.localTimeEnabled,
                isExpanded,
                onSetExpanded,
                modifierWithClick
            )
        }
    }

    // The dialog's type decides which alert appears; any other value shows none.
    when (state.dialog) {
        is AlarmNotificationsTabDialog.ChannelNameMismatch -> {
            // Confirming closes the dialog first, then reports a view of the dialog's notification
            // with navigation to the details screen requested.
            AlertDialog(
                onDismissRequest = onDismissDialog,
                confirmButton = {
                    DefaultTextButton(
                        text = stringResource(R.string.ok),
                        onClick = {
                            onDismissDialog()
                            onViewAlarmNotification(
                                (state.dialog as AlarmNotificationsTabDialog.ChannelNameMismatch).alarmNotification,
                                true
                            )
                        }
                    )
                },
                dismissButton = {
                    DefaultTextButton(
                        text = stringResource(R.string.cancel),
                        onClick = onDismissDialog
                    )
                },
                title = {
                    Text(
                        text = buildString {
                            // The question mark is appended in code after the resource text.
                            append(stringResource(R.string.channel_name_mismatch_title))
                            append('?')
                        }
                    )
                },
                text = {
                    Text(text = stringResource(R.string.channel_name_mismatch_description))
                },
            )
        }

        is AlarmNotificationsTabDialog.ChannelNotFound -> {
            // This alert only acknowledges and closes; it reports no view and triggers no
            // navigation.
            AlertDialog(
                onDismissRequest = onDismissDialog,
                confirmButton = {
                    DefaultTextButton(
                        text = stringResource(R.string.ok),
                        onClick = onDismissDialog
                    )
                },
                title = { Text(text = stringResource(R.string.channel_not_found_title)) },
                text = { Text(text = stringResource(R.string.channel_not_found_description)) },
            )
        }

        else -> Unit
    }
}
