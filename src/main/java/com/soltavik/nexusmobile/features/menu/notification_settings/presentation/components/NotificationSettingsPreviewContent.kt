package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * Preview host for NotificationSettingsScreen. It holds the screen state in a MutableState so the
 * preview actions can write back to it, and the instance itself is the composable content.
 */
internal class NotificationSettingsPreviewContent(
    private val state: MutableState<NotificationSettingsScreenState>,
    private val coroutineScope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Inside onNotificationChanged, a case matches when its id equals the channel's groupId,
        // and a channel matches on channelNumber within that case. Both keys are needed because
        // channel numbers repeat across cases. The new setting is copied from channelToChange
        // rather than the stored entry, with one alarm flag replaced.
        NotificationSettingsScreen(
            state = state.value,
            onOpenClicked = PreviewOpenAction,
            onDismissClicked = PreviewDismissAction(
                state
            ),
            onSaveClicked = PreviewSaveAction(
                coroutineScope = coroutineScope,
                state = state
            ),
            onResetClicked = PreviewResetAction,
            onCancelClicked = PreviewCancelAction,
            onChannelNotificationSettingsChanged = PreviewChangeAction(
                state = state
            ),
            onCaseNotificationSettingsChanged = PreviewCaseAction(
                state = state
            ),
            onNotificationChanged = { channelToChange, alarmType, enabled ->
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
                                            signalLoss = enabled
                                        )

                                        is AlarmType.Tampering -> channelToChange.notificationSetting.copy(
                                            tampering = enabled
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
