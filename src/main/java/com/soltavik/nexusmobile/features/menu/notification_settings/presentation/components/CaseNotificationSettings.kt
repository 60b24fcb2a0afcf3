/*
 * Renders one case's notification settings as a collapsible block: a tappable name row with a
 * chevron, a row of three case-level alarm-type checkboxes, and, when expanded, one
 * ChannelNotificationSettings row per channel. The composable keeps no state of its own. Expansion
 * and every checkbox change go up through the callbacks, and nothing changes on screen until the
 * caller passes new values back in. The preview shows that loop: it keeps the expanded flag and a
 * copy of the case in remembered state, and it rewrites channel flags through data-class copies
 * when callbacks fire.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseAlarmTypeEnabledState
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.preview_data.PreviewCaseProvider
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.utilities.UIUtility

/**
 * Fixed widths of the Motion, Signal loss and Tampering header checkboxes; together with the
 * trailing 16 dp spacer they set where each column sits from the right edge.
 */
val MOTION_CHECKBOX_WIDTH = 70.dp
val SIGNAL_LOSS_CHECKBOX_WIDTH = 100.dp
val TAMPERING_CHECKBOX_WIDTH = 100.dp

/**
 * Callers must opt in to ExperimentalFoundationApi because the name text uses combinedClickable
 * for its long press.
 */
@ExperimentalFoundationApi
@Composable
fun CaseNotificationSettings(
    caseNotificationSettings: CaseNotificationSettings,
    expanded: Boolean,
    onSetExpanded: (Boolean) -> Unit,
    onSetCaseAlarmTypeEnabled: (alarmType: AlarmType, enable: Boolean) -> Unit,
    onSetChannelAlarmTypeEnabled: (channelNotificationSettings: ChannelNotificationSetting, alarmType: AlarmType, enable: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // End alignment pushes the header checkbox row against the right edge, since that row only
    // takes the width of its checkboxes and spacer.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Case name and expand/collapse chevron
        Row(
            modifier = Modifier
                .height(40.dp)
                .clickable { onSetExpanded(!expanded) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(16.dp))
            // Taps on the name are taken by this text's own handler, which toggles expansion the
            // same way the row's clickable does, so the name can also respond to a long press.
            // That long press hands the full name to UIUtility.displayToast, which matters because
            // the visible text is cut to one line with an ellipsis.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .combinedClickable(
                        onClick = {
                            onSetExpanded(!expanded)
                        },
                        onLongClick = {
                            UIUtility.displayToast(caseNotificationSettings.name, true, 0)
                        }
                    ),
                text = caseNotificationSettings.name,
                color = MaterialTheme.colors.onBackground,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The arrow drawable is turned 180 degrees while expanded and left as drawn while
            // collapsed.
            Icon(
                modifier = Modifier.rotate(if (expanded) 180f else 0f),
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = "TODO",
                tint = MaterialTheme.colors.onBackground

            )
            Spacer(Modifier.width(16.dp))
        }
        // Column Headers
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Each header click sends enable = true only when the current state is DISABLED, and
            // any other state sends false. For example, if motionEnabled is anything but DISABLED,
            // a click sends (Motion, false).
            AlarmTypeCheckbox(
                modifier = Modifier.width(MOTION_CHECKBOX_WIDTH),
                alarmType = AlarmType.Motion,
                enabled = caseNotificationSettings.motionEnabled,
                onClick = {
                    onSetCaseAlarmTypeEnabled(
                        AlarmType.Motion,
                        caseNotificationSettings.motionEnabled == CaseAlarmTypeEnabledState.DISABLED
                    )
                }
            )
            AlarmTypeCheckbox(
                modifier = Modifier.width(SIGNAL_LOSS_CHECKBOX_WIDTH),
                alarmType = AlarmType.SignalLoss,
                enabled = caseNotificationSettings.signalLossEnabled,
                onClick = {
                    onSetCaseAlarmTypeEnabled(
                        AlarmType.SignalLoss,
                        caseNotificationSettings.signalLossEnabled == CaseAlarmTypeEnabledState.DISABLED
                    )
                }
            )
            AlarmTypeCheckbox(
                modifier = Modifier.width(TAMPERING_CHECKBOX_WIDTH),
                alarmType = AlarmType.Tampering,
                enabled = caseNotificationSettings.tamperingEnabled,
                onClick = {
                    onSetCaseAlarmTypeEnabled(
                        AlarmType.Tampering,
                        caseNotificationSettings.tamperingEnabled == CaseAlarmTypeEnabledState.DISABLED
                    )
                }
            )
            // Leaves the same 16 dp right margin as the name row, so the last checkbox column ends
            // where the chevron's margin ends.
            Spacer(Modifier.width(16.dp))
        }
        // Channel Notification Settings
        if (expanded && caseNotificationSettings.channelNotificationSettings.isNotEmpty()) {
            Divider(Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            // Each row's lambda closes over its own channelNotificationSetting, so the parent
            // learns which channel changed from the object that was rendered rather than from an
            // index.
            caseNotificationSettings.channelNotificationSettings.forEach { channelNotificationSetting ->
                ChannelNotificationSettings(
                    channelNotificationSetting = channelNotificationSetting,
                    onSetAlarmTypeEnabled = { alarmType: AlarmType, enabled: Boolean ->
                        onSetChannelAlarmTypeEnabled(channelNotificationSetting, alarmType, enabled)
                    }
                )
            }
        }
        // Drawn in every state to separate this case from whatever follows it.
        Divider(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp))
    }
}

/**
 * Hosts the composable with local remembered state so taps in an interactive preview go through
 * the callbacks and redraw; the case comes from PreviewCaseProvider.
 */
@ExperimentalFoundationApi
@Composable
fun CaseNotificationSettingsPreview(
    @PreviewParameter(PreviewCaseProvider::class) case: CaseNotificationSettings,
) = AppTheme {
    Surface {
        // Starts expanded so the channel rows are visible at once.
        val expanded = remember {
            mutableStateOf(true)
        }
        // The remembered state is seeded once from case; later callbacks replace it with copies
        // rather than changing the provided object.
        val caseState = remember {
            mutableStateOf(case)
        }
        CaseNotificationSettings(
            caseNotificationSettings = caseState.value,
            expanded = expanded.value,
            onSetExpanded = { isExpanded ->
                expanded.value = isExpanded
            },
            onSetCaseAlarmTypeEnabled = { alarmType, enable ->
                caseState.value = caseState.value.copy(
                    channelNotificationSettings = caseState.value.channelNotificationSettings.map { channelNotificationSetting ->
                        when (alarmType) {
                            is AlarmType.Motion -> {
                                // A case-level toggle writes the same flag into every channel. The
                                // copy changes only channelNotificationSettings, so the case's own
                                // motionEnabled, signalLossEnabled and tamperingEnabled fields
                                // keep their values. For example, with two channels whose motion
                                // flags are true and false, a Motion click with enable = false
                                // leaves both false.
                                channelNotificationSetting.copy(
                                    notificationSetting = channelNotificationSetting.notificationSetting.copy(
                                        motionEnabled = enable
                                    )
                                )
                            }
                            is AlarmType.SignalLoss -> {
                                channelNotificationSetting.copy(
                                    notificationSetting = channelNotificationSetting.notificationSetting.copy(
                                        signalLossEnabled = enable
                                    )
                                )
                            }
                            is AlarmType.Tampering -> {
                                channelNotificationSetting.copy(
                                    notificationSetting = channelNotificationSetting.notificationSetting.copy(
                                        tamperingEnabled = enable
                                    )
                                )
                            }
                        }
                    }
                )
            },
            onSetChannelAlarmTypeEnabled = { channelNotificationSettings, alarmType, enable ->
                caseState.value = caseState.value.copy(
                    channelNotificationSettings = caseState.value.channelNotificationSettings.map iterator@ { channelNotificationSetting ->
                        if (channelNotificationSetting == channelNotificationSettings) {
                            // The clicked channel is found with ==, so every channel equal to it
                            // is changed. The when must cover each AlarmType subtype because its
                            // value is returned from the lambda.
                            return@iterator when (alarmType) {
                                is AlarmType.Motion -> {
                                    channelNotificationSetting.copy(
                                        notificationSetting = channelNotificationSetting.notificationSetting.copy(
                                            motionEnabled = enable
                                        )
                                    )
                                }
                                is AlarmType.SignalLoss -> {
                                    channelNotificationSetting.copy(
                                        notificationSetting = channelNotificationSetting.notificationSetting.copy(
                                            signalLossEnabled = enable
                                        )
                                    )
                                }
                                is AlarmType.Tampering -> {
                                    channelNotificationSetting.copy(
                                        notificationSetting = channelNotificationSetting.notificationSetting.copy(
                                            tamperingEnabled = enable
                                        )
                                    )
                                }
                            }
                        }
                        // Channels that don't match pass through unchanged, so the list keeps its
                        // length and order.
                        return@iterator channelNotificationSetting
                    }
                )
            }
        )
    }
}
