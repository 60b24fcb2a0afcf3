/*
 * Implements the case-level alarm-type callback for previews by storing a rewritten copy of the
 * screen state in a MutableState. It finds the target case by id and sets one alarm flag to the
 * given value on every channel of that case. All other cases, and the other two flags, stay as
 * they were. Assigning a new value to state.value lets Compose readers of that state recompose.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.MutableState

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState

/**
 * Preview action that sets an alarm type on every channel of the given case
 */
internal class PreviewAlarmTypeAction(
    private val state: MutableState<NotificationSettingsScreenState>,
) : (CaseNotificationSettings, AlarmType, Boolean) -> Unit {
    override fun invoke(
        caseToChange: CaseNotificationSettings,
        alarmType: AlarmType,
        enabled: Boolean,
    ) {
        state.value = state.value.copy(
            caseNotificationSettingsList = state.value.caseNotificationSettingsList.map { case ->
                if (case.id == caseToChange.id) {
                    // Example: with Motion and enabled = false, a case whose two channels both
                    // have motion on ends with both off, while their signal-loss and tampering
                    // flags keep their values.
                    case.copy(
                        channelNotificationSettings = case.channelNotificationSettings.map { channel ->
                            channel.copy(
                                notificationSetting = when (alarmType) {
                                    is AlarmType.Motion -> channel.notificationSetting.copy(
                                        motionEnabled = enabled
                                    )

                                    is AlarmType.SignalLoss -> channel.notificationSetting.copy(
                                        signalLossEnabled = enabled
                                    )

                                    is AlarmType.Tampering -> channel.notificationSetting.copy(
                                        tamperingEnabled = enabled
                                    )
                                }
                            )
                        }
                    )
                } else {
                    case
                }
            }
        )
    }
}
