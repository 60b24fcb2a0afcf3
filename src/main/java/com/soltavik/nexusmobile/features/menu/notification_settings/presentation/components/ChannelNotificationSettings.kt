/*
 * Renders one channel's row of notification settings: the channel name, which shows a toast when
 * tapped, followed by checkboxes for motion, signal loss and tampering alarms. The row keeps no
 * state of its own. Each checkbox reads its flag from the passed setting and reports a change
 * through onSetAlarmTypeEnabled with the matching AlarmType. The caller must store that change and
 * pass back an updated setting, as the preview does with remembered state.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.preview_data.PreviewChannelProvider
import com.soltavik.nexusmobile.shared.presentation.components.DefaultCheckbox
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.utilities.UIUtility

@Composable
fun ChannelNotificationSettings(
    channelNotificationSetting: ChannelNotificationSetting,
    onSetAlarmTypeEnabled: (AlarmType, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(Modifier.width(16.dp))

        // weight(1f) gives the name whatever width the spacers and fixed-width checkboxes leave,
        // so a long name is cut to one line with an ellipsis; tapping shows the full name in a
        // toast.
        Text(
            text = channelNotificationSetting.name,
            modifier = Modifier.weight(1f)
                .pointerInput(channelNotificationSetting.name) {
                    // pointerInput is keyed on the name, so gesture detection restarts when the
                    // name changes and the toast never shows a stale name.
                    detectTapGestures(
                        onTap = { UIUtility.displayToast(channelNotificationSetting.name, true, 0) }
                    )
                },
            color = MaterialTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // All three checkboxes use constant widths, so their columns line up across every row
        // built by this function.
        DefaultCheckbox(
            checked = channelNotificationSetting.notificationSetting.motionEnabled,
            onCheckedChange = { onSetAlarmTypeEnabled(AlarmType.Motion, it) },
            modifier = Modifier.width(MOTION_CHECKBOX_WIDTH)
        )

        DefaultCheckbox(
            checked = channelNotificationSetting.notificationSetting.signalLossEnabled,
            onCheckedChange = { onSetAlarmTypeEnabled(AlarmType.SignalLoss, it) },
            modifier = Modifier.width(SIGNAL_LOSS_CHECKBOX_WIDTH)
        )

        DefaultCheckbox(
            checked = channelNotificationSetting.notificationSetting.tamperingEnabled,
            onCheckedChange = { onSetAlarmTypeEnabled(AlarmType.Tampering, it) },
            modifier = Modifier.width(TAMPERING_CHECKBOX_WIDTH)
        )

        Spacer(Modifier.width(16.dp))
    }
}

@Preview
@Composable
fun ChannelNotificationSettingsPreview(
    @PreviewParameter(provider = PreviewChannelProvider::class) channel: ChannelNotificationSetting
) {
    AppTheme {
        Surface(color = MaterialTheme.colors.background) {
            val state = remember { mutableStateOf(channel) }
            // The key is the remembered state object itself, so this lambda is built once rather
            // than on every recomposition. Writing state.value triggers the recomposition that
            // redraws the row.
            val onSetAlarmTypeEnabled = remember(state) {{ alarmType: AlarmType, enabled: Boolean ->
                state.value = state.value.run {
                    // Replaces only the flag for the given alarm type. For example, (Tampering,
                    // true) yields a copy with tamperingEnabled = true, while motionEnabled,
                    // signalLossEnabled and the name stay unchanged.
                    copy(
                        notificationSetting = when (alarmType) {
                            is AlarmType.Motion -> notificationSetting.copy(motionEnabled = enabled)
                            is AlarmType.SignalLoss -> notificationSetting.copy(signalLossEnabled = enabled)
                            is AlarmType.Tampering -> notificationSetting.copy(tamperingEnabled = enabled)
                        }
                    )
                }
            }}
            // Reads state.value here so each update made by the callback is shown on the next
            // recomposition.
            ChannelNotificationSettings(
                channelNotificationSetting = state.value,
                onSetAlarmTypeEnabled = onSetAlarmTypeEnabled
            )
        }
    }
}
