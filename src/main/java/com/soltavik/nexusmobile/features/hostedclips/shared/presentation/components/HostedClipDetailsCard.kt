package com.soltavik.nexusmobile.features.hostedclips.shared.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.nvpinterface.utilities.Constants
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A [Card] composable that displays the details of a [HostedClip].
 *
 * @param hostedClip The [HostedClip] to display the details of.
 * @param localTimeEnabled Whether to display the times in the local timezone or the timezone of the [HostedClip].
 * @param modifier The [Modifier] to be applied to the [Card].
 */
@Composable
fun HostedClipDetailsCard(
    hostedClip: HostedClip,
    localTimeEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface
    ) {
        // Label and value cells share this 25dp height so that each label lines up with its value
        // across the two side-by-side columns; a row of a different height would shift every row
        // below it.
        val infoCellHeightModifier = Modifier
            .height(25.dp)
        // This builds on the label modifier, so the height stays the same and only the dimming is
        // added.
        val infoCellValueHeightModifier = infoCellHeightModifier
            .alpha(0.8f)
        Row(
            modifier = Modifier
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Labels are matched to values by position only, so this list must stay in the same
            // order as the value column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = stringResource(id = R.string.hosted_clip_info_creator),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_start_time),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_end_time),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_duration),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_file_size),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_type),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_date_created),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_channel_name),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_status),
                    modifier = infoCellHeightModifier)
                Text(text = stringResource(id = R.string.hosted_clip_info_description),
                    modifier = infoCellHeightModifier)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = ": ${hostedClip.creator}", modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(text = ": ${getStartTimeString(hostedClip, localTimeEnabled)}",
                    modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(text = ": ${getEndTimeString(hostedClip, localTimeEnabled)}",
                    modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(text = ": ${hostedClip.durationString}",
                    modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(text = ": ${hostedClip.sizeString}",
                    modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(text = ": ${hostedClip.getTypeString()}",
                    modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(text = ": ${getDateCreatedString(hostedClip, localTimeEnabled)}",
                    modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(text = ": ${hostedClip.channelName}",
                    modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(text = ": ${hostedClip.exportStatusString}",
                    modifier = infoCellValueHeightModifier,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                // Description alone has no fixed height and no line limit, so it can wrap. It is
                // the last row, so wrapping misaligns nothing above it.
                Text(text = ": ${hostedClip.description}", modifier = Modifier
                    .alpha(0.8f))
            }
        }
    }
}

/**
 * Gets the start time of the [HostedClip] as a [String].
 *
 * @param hostedClip The [HostedClip] to get the start time of.
 * @param localTimeEnabled Whether to display the time in the local timezone or the timezone of the
 * [HostedClip].
 *
 * @return The start time of the [HostedClip] as a [String].
 *
 * @see [HostedClip.startTime]
 * @see [HostedClip.timeZone]
 *
 * @see [getEndTimeString]
 * @see [getDateCreatedString]
 */
@Composable
private fun getStartTimeString(
    hostedClip: HostedClip,
    localTimeEnabled: Boolean
): String {
    val instant = hostedClip.startTime
    // A missing start time shows the n_a string instead of a time.
    if (instant == null)
        return stringResource(id = R.string.n_a)

    val timeZone = hostedClip.timeZone
    // Without a clip zone the value is printed as stored, with no zone suffix, inside the
    // tz_unknown string. So it is never shifted to the device zone, unlike dateCreated.
    if (timeZone == null) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return stringResource(
            id = R.string.tz_unknown,
            formatter.format(instant)
        )
    }

    // Local time uses the device zone even though the clip has its own zone.
    val clipTimeZone = if (localTimeEnabled) ZoneId.systemDefault() else timeZone
    // The value is first anchored at Constants.ZONE_ID_UTC, then withZone converts it into the
    // target zone before printing. For example, 12:00 in the anchor zone shown in a zone four
    // hours behind prints as 08:00. "zzz" appends the short zone name, and Locale.getDefault()
    // decides how that name is written.
    return DateTimeFormatter
        .ofPattern("yyyy-MM-dd HH:mm:ss zzz", Locale.getDefault())
        .withZone(clipTimeZone)
        .format(instant.atZone(Constants.ZONE_ID_UTC))
}

/**
 * Gets the end time of the [HostedClip] as a [String].
 *
 * @param hostedClip The [HostedClip] to get the end time of.
 * @param localTimeEnabled Whether to display the time in the local timezone or the timezone of the
 * [HostedClip].
 *
 * @return The end time of the [HostedClip] as a [String].
 *
 * @see [HostedClip.endTime]
 * @see [HostedClip.timeZone]
 *
 * @see [getStartTimeString]
 * @see [getDateCreatedString]
 */
@Composable
private fun getEndTimeString(
    hostedClip: HostedClip,
    localTimeEnabled: Boolean
): String {
    val instant = hostedClip.endTime
    // A missing end time shows the n_a string instead of a time.
    if (instant == null)
        return stringResource(id = R.string.n_a)

    val timeZone = hostedClip.timeZone
    // Same rule as the start time: with no clip zone the value is shown unconverted and without a
    // zone, wrapped in tz_unknown.
    if (timeZone == null) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return stringResource(
            id = R.string.tz_unknown,
            formatter.format(instant)
        )
    }

    // Converted and printed exactly as in getStartTimeString, so start and end times always use
    // the same zone.
    val clipTimeZone = if (localTimeEnabled) ZoneId.systemDefault() else timeZone
    return DateTimeFormatter
        .ofPattern("yyyy-MM-dd HH:mm:ss zzz", Locale.getDefault())
        .withZone(clipTimeZone)
        .format(instant.atZone(Constants.ZONE_ID_UTC))
}

/**
 * Gets the date created of the [HostedClip] as a [String].
 *
 * @param hostedClip The [HostedClip] to get the date created of.
 * @param localTimeEnabled Whether to display the time in the local timezone or the timezone of the
 * [HostedClip].
 *
 * @return The date created of the [HostedClip] as a [String].
 *
 * @see [HostedClip.dateCreated]
 * @see [HostedClip.timeZone]
 *
 * @see [getStartTimeString]
 * @see [getEndTimeString]
 */
@Composable
private fun getDateCreatedString(
    hostedClip: HostedClip,
    localTimeEnabled: Boolean
): String {
    val instant = hostedClip.dateCreated
    if (instant == null)
        return stringResource(id = R.string.n_a)

    val timeZone = hostedClip.timeZone
    // Unlike start and end time, a missing clip zone falls back to the device zone, so this value
    // is always converted and always shows a zone name.
    val clipTimeZone = if (localTimeEnabled || timeZone == null) ZoneId.systemDefault() else timeZone
    return DateTimeFormatter
        .ofPattern("yyyy-MM-dd HH:mm:ss zzz", Locale.getDefault())
        .withZone(clipTimeZone)
        .format(instant.atZone(Constants.ZONE_ID_UTC))
}
