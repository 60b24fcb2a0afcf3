package com.soltavik.nexusmobile.features.healthdashboard.presentation.preview_data

import com.soltavik.nvpinterface.model.camera.ChannelInfo
import com.soltavik.nvpinterface.model.server.ServerInfo
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The epoch instant in UTC gives a fixed timestamp, so previews look the same whatever the clock
 * or zone.
 */
private val LAST_ACTIVE = Instant.ofEpochMilli(0L).atZone(ZoneId.of("UTC"))

/**
 * Each server covers one display case named in its name. Recording storage is one fifth of the
 * limit (1073741824 × 5 = 5368709120). A zero limit goes with hasRecordingLimit false.
 */
val SAMPLE_SERVER_INFO_LIST = listOf(
    ServerInfo(
        id = 0,
        name = "All online",
        lastActive = null,
        isOnline = true,
        hasRecordingLimit = true,
        recordingLimit = 5368709120L,
        recordingStorage = 1073741824L,
        channels = List(3) { index ->
            ChannelInfo(
                id = index,
                serverId = index,
                number = 0,
                name = "Channel $index",
                lastRecording = null,
                isOnline = true,
                isActivelyRecording = index % 2 == 0
            )
        }
    ),
    ServerInfo(
        id = 1,
        name = "All Offline",
        lastActive = LAST_ACTIVE,
        isOnline = false,
        hasRecordingLimit = true,
        recordingLimit = 5368709120L,
        recordingStorage = 1073741824L,
        channels = List(3) { index ->
            ChannelInfo(
                id = index,
                serverId = index,
                number = 0,
                name = "Channel $index",
                lastRecording = LAST_ACTIVE,
                isOnline = false,
                isActivelyRecording = false
            )
        }
    ),
    ServerInfo(
        id = 2,
        name = "Online w/ offline channel(s)",
        lastActive = LAST_ACTIVE,
        isOnline = true,
        hasRecordingLimit = true,
        recordingLimit = 5368709120L,
        recordingStorage = 1073741824L,
        channels = List(3) { index ->
            ChannelInfo(
                id = index,
                serverId = index,
                number = 0,
                name = "Channel $index",
                lastRecording = LAST_ACTIVE,
                isOnline = index % 2 == 0,
                isActivelyRecording = false
            )
        }
    ),
    ServerInfo(
        id = 3,
        name = "Online - No disk reports",
        lastActive = LAST_ACTIVE,
        isOnline = true,
        hasRecordingLimit = false,
        recordingLimit = 0L,
        recordingStorage = 0L,
        channels = List(3) { index ->
            ChannelInfo(
                id = index,
                serverId = index,
                number = 0,
                name = "Channel $index",
                lastRecording = LAST_ACTIVE,
                isOnline = true,
                isActivelyRecording = false
            )
        }
    ),
    ServerInfo(
        id = 4,
        name = "SUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER LONG NAME",
        lastActive = LAST_ACTIVE,
        isOnline = true,
        hasRecordingLimit = false,
        recordingLimit = 0L,
        recordingStorage = 0L,
        channels = List(3) { index ->
            ChannelInfo(
                id = index,
                serverId = index,
                number = 0,
                name = "SUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER DUPER LONG CHANNEL $index",
                lastRecording = LAST_ACTIVE,
                isOnline = true,
                isActivelyRecording = false
            )
        }
    ),
)

/**
 * Covers the four combinations of isOnline and isActivelyRecording. Entries differ only by name
 * and those two flags.
 */
val SAMPLE_CHANNEL_INFO_LIST = listOf(
    ChannelInfo(
        id = 0,
        serverId = 0,
        number = 0,
        name = "Online - Active",
        lastRecording = LAST_ACTIVE,
        isOnline = true,
        isActivelyRecording = false
    ),
    ChannelInfo(
        id = 0,
        serverId = 0,
        number = 0,
        name = "Online - Playback",
        lastRecording = LAST_ACTIVE,
        isOnline = true,
        isActivelyRecording = true,
    ),
    ChannelInfo(
        id = 0,
        serverId = 0,
        number = 0,
        name = "Offline - Active",
        lastRecording = LAST_ACTIVE,
        isOnline = false,
        isActivelyRecording = false,
    ),
    ChannelInfo(
        id = 0,
        serverId = 0,
        number = 0,
        name = "Offline - Playback",
        lastRecording = LAST_ACTIVE,
        isOnline = false,
        isActivelyRecording = true,
    ),
)
