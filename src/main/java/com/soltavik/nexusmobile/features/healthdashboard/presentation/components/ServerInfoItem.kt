/*
 * Renders one server as a card whose sections appear and disappear according to two flags held by
 * the caller; the card keeps no state of its own. Both headers are built with ExpandableRow. Each
 * tap reports the opposite of the flag it was given, so nothing changes on screen until the caller
 * recomposes with a new ServerExpandedState. The channels header and list sit inside the server's
 * expanded block, so the channel list is composed only when both flags are true.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.healthdashboard.domain.model.ServerExpandedState
import com.soltavik.nvpinterface.model.server.ServerInfo
import com.soltavik.nvpinterface.utilities.Constants
import com.soltavik.utilities.DataSizes

import java.time.ZoneId

/**
 * One server of the health dashboard. The header (status dot, name, arrow) expands the server to
 * show its status, last activity when offline, disk usage and a channels row that expands the
 * channel list. Stateless: both flags come in expandedState and go out through the callbacks.
 */
@Composable
fun ServerInfoItem(
    serverInfo: ServerInfo,
    expandedState: ServerExpandedState,
    onSetServerExpanded: (Boolean) -> Unit,
    onSetChannelsExpanded: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding is applied to the modifier before the card's surface is drawn, so it acts as a
    // 16dp side margin and a 4dp gap between stacked cards; the caller's modifier comes first in
    // the chain.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        backgroundColor = MaterialTheme.colors.surface
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With serverExpanded false, a tap calls onSetServerExpanded(true); the arrow and
            // details change only when the caller passes the updated flag back.
            ExpandableRow(
                expanded = expandedState.serverExpanded,
                onClick = { onSetServerExpanded(!expandedState.serverExpanded) }
            ) {
                // An online server with an offline channel still shows as online; the channel
                // dots show which one.
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(
                            if (serverInfo.isOnline) colorResource(R.color.videoStateLiveColor)
                            else MaterialTheme.colors.error
                        )
                )
                // weight(1f) takes the width left after the dot, which keeps the arrow that
                // ExpandableRow appends at the right edge.
                Text(
                    text = serverInfo.name,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f)
                )
            }

            // Collapsing the server also removes the channels row and list. If channelsExpanded is
            // still true, the list shows again as soon as the server is expanded.
            if (expandedState.serverExpanded) {
                // A start padding of 28dp lines the detail text up with the server name: 8dp row
                // padding + 12dp dot + 8dp name padding = 28dp.
                Column(modifier = Modifier.padding(start = 28.dp, end = 8.dp)) {
                    Text(
                        text = stringResource(
                            if (serverInfo.isOnline) R.string.label_server_online
                            else R.string.label_server_offline
                        ),
                        modifier = Modifier.alpha(0.6f)
                    )
                    if (!serverInfo.isOnline) {
                        // withZoneSameInstant keeps the moment and changes only the zone, so a
                        // 12:00 UTC time reads 14:00 on a device set to UTC+2. A null lastActive
                        // falls through to the n_a string.
                        val lastActive = serverInfo.lastActive
                            ?.withZoneSameInstant(ZoneId.systemDefault())
                            ?.format(Constants.DATE_TIME_24_HR_TIMEZONE_FORMAT)
                            ?: stringResource(R.string.n_a)
                        Text(
                            text = stringResource(R.string.label_server_last_active, lastActive),
                            modifier = Modifier.alpha(0.6f)
                        )
                    }
                    // The available and total byte counts are read and formatted only when
                    // hasDiskReports is true; otherwise a fixed no-reports message replaces the
                    // whole line.
                    Text(
                        text = if (serverInfo.hasDiskReports) stringResource(
                            R.string.label_server_disk_space,
                            DataSizes.getFormattedByteLength(serverInfo.availableSpace),
                            DataSizes.getFormattedByteLength(serverInfo.totalSpace)
                        ) else stringResource(R.string.label_server_no_disk_reports),
                        modifier = Modifier.alpha(0.6f)
                    )
                }

                // The 20dp outer padding plus ExpandableRow's own 8dp puts the channels label at
                // 28dp, the same column as the details above.
                ExpandableRow(
                    expanded = expandedState.channelsExpanded,
                    onClick = { onSetChannelsExpanded(!expandedState.channelsExpanded) },
                    modifier = Modifier.padding(start = 20.dp)
                ) {
                    // The count is shown even when it is 0; expanding the row then adds nothing
                    // below it.
                    Text(
                        text = stringResource(R.string.label_server_channels, serverInfo.channelInfos.size),
                        modifier = Modifier.weight(1f)
                    )
                }

                if (expandedState.channelsExpanded) {
                    // Every channel is composed at once, in list order, inside this Column,
                    // without keys or lazy loading.
                    serverInfo.channelInfos.forEach { channelInfo ->
                        ChannelInfoItem(
                            channelInfo = channelInfo,
                            modifier = Modifier.padding(start = 28.dp, end = 8.dp, bottom = 8.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * A row that toggles on tap and ends in an arrow, turned up while expanded.
 */
@Composable
private fun ExpandableRow(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // clickable comes before padding(8.dp), so the padded area is part of the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
        // The icon turns 180 degrees while expanded and switches at once, with no animation. A
        // null contentDescription makes screen readers skip it.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.rotate(if (expanded) 180f else 0f)
        )
    }
}
