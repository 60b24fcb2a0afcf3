/*
 * Renders NotificationSettingsScreen for previews from a MutableState that the callbacks write
 * back into, so each interaction recomposes the screen with the updated state. Toggling
 * notifications, setting a case's expansion and setting a case-wide alarm flag go through action
 * objects that hold that same state. Refresh is the only callback that also receives the coroutine
 * scope. Back, expand-all and collapse-all are bound to the PreviewNoOp handlers. Only the
 * per-channel alarm change is written inline: it rebuilds the case list with map and copy, so the
 * state receives a new value instead of a mutated one.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * The class-level opt-in lets any call in this body use declarations marked
 * ExperimentalFoundationApi without opting in again at each call site.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class NotificationSettingsPreviewContent(
    private val state: MutableState<NotificationSettingsScreenState>,
    private val coroutineScope: CoroutineScope
) : @Composable () -> Unit {
    /**
     * Reading state.value here subscribes this composition to the state, so every assignment made
     * by the handlers triggers a recomposition. In the Motion branch, copy(enabled) is positional
     * and sets whichever property NotificationSetting declares first. The when has no else branch,
     * so any new AlarmType subtype needs its own branch here before this compiles.
     */
    @Composable
    override operator fun invoke() {
        // Inside onSetChannelAlarmTypeEnabled, a case matches when its id equals the channel's
        // groupId, and a channel matches on channelNumber within that case. Both keys are needed
        // because channel numbers repeat across cases. The new setting is copied from
        // channelToChange rather than the stored entry, with one alarm flag replaced.
        NotificationSettingsScreen(
            state = state.value,
            onBackButtonClick = PreviewNoOpFirst,
            onToggleNotificationsEnabled = PreviewToggleNotificationsAction(
                state
            ),
            onRefresh = PreviewLoadingAction(
                scope = coroutineScope,
                state = state
            ),
            onExpandAll = PreviewNoOpFourth,
            onCollapseAll = PreviewNoOpFifth,
            onSetCaseExpanded = PreviewCaseExpandedAction(
                state = state
            ),
            onSetCaseAlarmTypeEnabled = PreviewAlarmTypeAction(
                state = state
            ),
            onSetChannelAlarmTypeEnabled = { channelToChange, alarmType, enabled ->
                state.value = state.value.copy(
                    caseNotificationSettingsList = state.value.caseNotificationSettingsList.map { caseSettings ->
                        if (caseSettings.id == channelToChange.groupId) caseSettings.copy(
                            channelNotificationSettings =
                            caseSettings.channelNotificationSettings.map { channelSetting ->
                                if (channelSetting.channelNumber == channelToChange.channelNumber) channelSetting.copy(
                                    notificationSetting = when (alarmType) {
                                        is AlarmType.Motion -> channelToChange.notificationSetting.copy(
                                            enabled
                                        )

                                        is AlarmType.SignalLoss -> channelToChange.notificationSetting.copy(
                                            signalLossEnabled = enabled
                                        )

                                        is AlarmType.Tampering -> channelToChange.notificationSetting.copy(
                                            tamperingEnabled = enabled
                                        )
                                    }
                                ) else channelSetting
                            }
                        ) else caseSettings
                    }
                )
            }
        )
    }
}
