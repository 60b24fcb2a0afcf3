/*
 * Builds fixed ServerInfo and ChannelInfo lists for the preview providers in this package to pass
 * to Compose previews. Each server builds its three channels with List(3) { index -> ... }, so
 * their ids run 0 to 2 and their names run "Channel 0" to "Channel 2". The index also sets the
 * flag patterns. In "All online", even indices 0 and 2 are playback and channel 1 is not. In the
 * mixed server, even indices are online, so channel 1 is the only offline one. Every channel here
 * has number 0 and notificationSetting 0, and all four entries of the channel list share id 0.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation.preview_data

import com.soltavik.nvpinterface.model.camera.ChannelInfo
import com.soltavik.nvpinterface.model.server.ServerInfo
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * One fixed timestamp, epoch millisecond zero in the UTC zone. It is built once and reused, so
 * previews render the same text on every run whatever the device clock or zone. Every server and
 * channel uses it except "All online", whose server and channels leave lastActive null.
 */
private val LAST_ACTIVE = Instant.ofEpochMilli(0L).atZone(ZoneId.of("UTC"))

/**
 * Each server covers one display case named in its name. Available space is one fifth of the
 * total space (1073741824 × 5 = 5368709120). A zero total goes with hasDiskReports false.
 */
val SAMPLE_SERVER_INFO_LIST = listOf(
    ServerInfo(
        id = 0,
        name = "All online",
        lastActive = null,
        isOnline = true,
        hasDiskReports = true,
        totalSpace = 5368709120L,
        availableSpace = 1073741824L,
        channelInfos = List(3) { index ->
            ChannelInfo(
                id = index,
                number = 0,
                notificationSetting = 0,
                name = "Channel $index",
                lastActive = null,
                isOnline = true,
                isPlayback = index % 2 == 0
            )
        }
    ),
    ServerInfo(
        id = 1,
        name = "All Offline",
        lastActive = LAST_ACTIVE,
        isOnline = false,
        hasDiskReports = true,
        totalSpace = 5368709120L,
        availableSpace = 1073741824L,
        channelInfos = List(3) { index ->
            ChannelInfo(
                id = index,
                number = 0,
                notificationSetting = 0,
                name = "Channel $index",
                lastActive = LAST_ACTIVE,
                isOnline = false,
                isPlayback = false
            )
        }
    ),
    ServerInfo(
        id = 2,
        name = "Online w/ offline channel(s)",
        lastActive = LAST_ACTIVE,
        isOnline = true,
        hasDiskReports = true,
        totalSpace = 5368709120L,
        availableSpace = 1073741824L,
        channelInfos = List(3) { index ->
            ChannelInfo(
                id = index,
                number = 0,
                notificationSetting = 0,
                name = "Channel $index",
                lastActive = LAST_ACTIVE,
                isOnline = index % 2 == 0,
                isPlayback = false
            )
        }
    ),
    ServerInfo(
        id = 3,
        name = "Online - No disk reports",
        lastActive = LAST_ACTIVE,
        isOnline = true,
        hasDiskReports = false,
        totalSpace = 0L,
        availableSpace = 0L,
        channelInfos = List(3) { index ->
            ChannelInfo(
                id = index,
                number = 0,
                notificationSetting = 0,
                name = "Channel $index",
                lastActive = LAST_ACTIVE,
                isOnline = true,
                isPlayback = false
            )
        }
    ),
    ServerInfo(
        id = 4,
        name = "SUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER LONG NAME",
        lastActive = LAST_ACTIVE,
        isOnline = true,
        hasDiskReports = false,
        totalSpace = 0L,
        availableSpace = 0L,
        channelInfos = List(3) { index ->
            ChannelInfo(
                id = index,
                number = 0,
                notificationSetting = 0,
                name = "SUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER LONG CHANNEL $index",
                lastActive = LAST_ACTIVE,
                isOnline = true,
                isPlayback = false
            )
        }
    ),
)

/**
 * Covers the four combinations of isOnline and isPlayback. Entries differ only by name
 * and those two flags.
 */
val SAMPLE_CHANNEL_INFO_LIST = listOf(
    ChannelInfo(
        id = 0,
        number = 0,
        notificationSetting = 0,
        name = "Online - Active",
        lastActive = LAST_ACTIVE,
        isOnline = true,
        isPlayback = false
    ),
    ChannelInfo(
        id = 0,
        number = 0,
        notificationSetting = 0,
        name = "Online - Playback",
        lastActive = LAST_ACTIVE,
        isOnline = true,
        isPlayback = true,
    ),
    ChannelInfo(
        id = 0,
        number = 0,
        notificationSetting = 0,
        name = "Offline - Active",
        lastActive = LAST_ACTIVE,
        isOnline = false,
        isPlayback = false,
    ),
    ChannelInfo(
        id = 0,
        number = 0,
        notificationSetting = 0,
        name = "Offline - Playback",
        lastActive = LAST_ACTIVE,
        isOnline = false,
        isPlayback = true,
    ),
)
