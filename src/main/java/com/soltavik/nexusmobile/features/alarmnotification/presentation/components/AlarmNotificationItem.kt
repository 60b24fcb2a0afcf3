/*
 * Renders one alarm notification as a collapsible list row. The row has a header with a type icon,
 * a title, and an arrow button, and an optional table of details below it. The caller owns the
 * expansion state: it passes expanded in and receives the toggled value through onSetExpanded, so
 * the row changes only when the caller feeds the new value back. getTitle builds the header text
 * from the alarm type and the start time in the server or device time zone. getDurationString
 * fills the last detail row, which appears only when the notification has an end alarm.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmType
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.EmsWrapper
import com.soltavik.nexusmobile.features.alarmnotification.presentation.preview_data.AlarmNotificationProvider
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.utilities.Constants

import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
fun AlarmNotificationItem(
    alarmNotification: AlarmNotification,
    ems: EmsWrapper?,
    localTimeEnabled: Boolean,
    expanded: Boolean,
    onSetExpanded: (isExpanded: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Acknowledged notifications are dimmed to 60% opacity across the whole item, including the
    // expanded details and the divider.
    Column(modifier = modifier.alpha(if (alarmNotification.isAcknowledged) 0.6f else 1.0f)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Alarm types other than the three handled here fall back to a generic exclamation
            // icon, and getTitle makes the same split to use the unknown label.
            val id = when (alarmNotification.alarmType) {
                AlarmType.Motion -> R.drawable.ic_alarm_motion
                AlarmType.SignalLoss -> R.drawable.ic_alarm_signal_loss
                AlarmType.Tampering -> R.drawable.ic_alarm_tampering
                else -> R.drawable.ic_exclamation_mark
            }
            // A red tint marks an alarm that is still active; otherwise the icon takes the
            // surrounding content color.
            val tint = if (alarmNotification.isAlarming) {
                colorResource(R.color.notificationRed)
            } else {
                LocalContentColor.current
            }
            Icon(
                painter = painterResource(id = id),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp),
                tint = tint,
            )
            // weight(1f) gives the title all the remaining width, which keeps the arrow button
            // pinned to the right edge.
            Text(modifier = Modifier.weight(1f), text = getTitle(alarmNotification, localTimeEnabled))
            // Only the requested state is reported; the arrow and the details change when the
            // caller recomposes with the new expanded value.
            IconButton(onClick = { onSetExpanded(!expanded) }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(if (expanded) { 180.0f } else { 0.0f })
                )
            }
        }
        if (expanded) {
            // Every cell has the same fixed 32dp height, so each label in the first column lines
            // up with its value in the second column even though the two columns are laid out
            // separately.
            val textModifier = Modifier
                .height(32.dp)
                .padding(horizontal = 16.dp)
            Row(verticalAlignment = Alignment.Top) {
                Column {
                    Text(modifier = textModifier, text = stringResource(id = R.string.notification_info_ems_label))
                    Text(modifier = textModifier, text = stringResource(id = R.string.notification_info_server_label))
                    Text(modifier = textModifier, text = stringResource(id = R.string.notification_info_channel_label))
                    Text(modifier = textModifier, text = stringResource(id = R.string.notification_info_duration_label))
                }
                Column {
                    // A null EMS shows the localized unknown string instead of its text.
                    Text(
                        modifier = textModifier,
                        text = ": ${ems?.toString() ?: stringResource(id = R.string.unknown)}",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        modifier = textModifier,
                        text = ": ${alarmNotification.serverName}",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        modifier = textModifier,
                        text = ": ${alarmNotification.channelName}",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The duration value is added only for notifications with an end alarm, while
                    // its label in the first column is always shown.
                    if (alarmNotification.hasEndAlarm) {
                        Text(
                            modifier = textModifier,
                            text = ": ${getDurationString(alarmNotification)}",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}

@Composable
private fun getTitle(notification: AlarmNotification, localTimeEnabled: Boolean): String {
    return stringResource(
        id = when (notification.alarmType) {
            AlarmType.Motion -> R.string.label_alarm_type_motion
            AlarmType.SignalLoss -> R.string.label_alarm_type_signal_loss
            AlarmType.Tampering -> R.string.label_alarm_type_tampering
            else -> R.string.unknown
        }
    ).let { alarmType ->
        // Server time zone is used unless local time is enabled or the server zone is unknown
        val zone = if (!localTimeEnabled && notification.serverTimeZone != null) {
            notification.serverTimeZone
        } else {
            ZoneId.systemDefault()
        }

        // Without a start time the title is just the alarm type label; with one, the instant is
        // converted into the chosen zone and formatted into the title string.
        notification.startTime
            ?.let { ZonedDateTime.ofInstant(it, zone) }
            ?.let { time ->
                val formattedTime = time.format(Constants.DATE_TIME_24_HR_TIMEZONE_FORMAT)
                stringResource(id = R.string.label_alarm_title, alarmType, formattedTime)
            }
            ?: alarmType
    }
}

@Composable
private fun getDurationString(notification: AlarmNotification): String {
    // An active alarm is checked first, so it reports currently alarming even when its start or
    // end time is missing.
    return when {
        notification.isAlarming -> {
            stringResource(id = R.string.label_currently_alarming)
        }
        notification.startTime == null -> {
            stringResource(id = R.string.unknown)
        }
        notification.endTime == null -> {
            stringResource(id = R.string.unknown)
        }
        else -> {
            // Example: a start of 10:00:00 and an end of 11:02:05 give 3725000 ms, which is 3725
            // s, so hours is 1, mins is 125 / 60 = 2 and secs is 5, producing "1:02:05".
            // Sub-second remainders are dropped. Hours do not wrap at 24, so a 26-hour alarm shows
            // 26:00:00.
            val millis = Duration.between(notification.startTime, notification.endTime).toMillis()
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
            val hours = seconds / 3600
            val mins = (seconds % 3600) / 60
            val secs = seconds % 60

            // Locale.US fixes the digits and the number formatting whatever the device locale is.
            String.format(Locale.US, "%d:%02d:%02d", hours, mins, secs)
        }
    }
}

/**
 * The preview renders once for each sample from AlarmNotificationProvider, always expanded and
 * with a fixed EMS, so the detail rows are visible.
 */
@Preview
@Composable
fun AlarmNotificationItemPreview(
    @PreviewParameter(AlarmNotificationProvider::class) alarmNotification: AlarmNotification,
) {
    AppTheme {
        Surface(color = MaterialTheme.colors.background) {
            AlarmNotificationItem(
                alarmNotification = alarmNotification,
                ems = EmsWrapper("Demo EMS", "10.20.9.105"),
                localTimeEnabled = false,
                expanded = true,
                onSetExpanded = {},
            )
        }
    }
}
