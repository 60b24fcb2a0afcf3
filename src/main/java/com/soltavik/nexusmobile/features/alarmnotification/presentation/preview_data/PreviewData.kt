package com.soltavik.nexusmobile.features.alarmnotification.presentation.preview_data

import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmType

import java.time.Instant
import java.time.ZoneId

/**
 * The four entries cover every combination of isAcknowledged and hasEndAlarm. Times are computed
 * once, when this top-level value is first read, not on each recomposition. Each startTime lies
 * 1000 * 60 = 60 000 ms (one minute) before its endTime, give or take the few milliseconds
 * between the two Instant.now() calls. The zone is fixed to UTC rather than the host default.
 */
val PREVIEW_ALARM_NOTIFICATIONS = listOf(
    AlarmNotification(
        airshipId = "1",
        serverId = 1,
        serverName = "Server/case name",
        channelNumber = 1,
        channelName = "Channel name",
        alarmType = AlarmType.Motion,
        isAlarming = true,
        isAcknowledged = false,
        hasEndAlarm = false,
        hardwareId = "Hardware id",
        startTime = Instant.ofEpochMilli(Instant.now().toEpochMilli() - 1000 * 60),
        endTime = Instant.now(),
        serverTimeZone = ZoneId.of("UTC")
    ),
    AlarmNotification(
        airshipId = "2",
        serverId = 1,
        serverName = "Server/case name",
        channelNumber = 2,
        channelName = "Channel name",
        alarmType = AlarmType.Motion,
        isAlarming = true,
        isAcknowledged = true,
        hasEndAlarm = false,
        hardwareId = "Hardware id",
        startTime = Instant.ofEpochMilli(Instant.now().toEpochMilli() - 1000 * 60),
        endTime = Instant.now(),
        serverTimeZone = ZoneId.of("UTC")
    ),
    AlarmNotification(
        airshipId = "3",
        serverId = 1,
        serverName = "Server/case name",
        channelNumber = 3,
        channelName = "Channel name",
        alarmType = AlarmType.Motion,
        isAlarming = true,
        isAcknowledged = false,
        hasEndAlarm = true,
        hardwareId = "Hardware id",
        startTime = Instant.ofEpochMilli(Instant.now().toEpochMilli() - 1000 * 60),
        endTime = Instant.now(),
        serverTimeZone = ZoneId.of("UTC")
    ),
    AlarmNotification(
        airshipId = "4",
        serverId = 1,
        serverName = "Server/case name",
        channelNumber = 4,
        channelName = "Channel name",
        alarmType = AlarmType.Motion,
        isAlarming = true,
        isAcknowledged = true,
        hasEndAlarm = true,
        hardwareId = "Hardware id",
        startTime = Instant.ofEpochMilli(Instant.now().toEpochMilli() - 1000 * 60),
        endTime = Instant.now(),
        serverTimeZone = ZoneId.of("UTC")
    )
)
