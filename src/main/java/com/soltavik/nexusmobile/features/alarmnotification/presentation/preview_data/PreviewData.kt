package com.soltavik.nexusmobile.features.alarmnotification.presentation.preview_data

import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmType

import java.time.Instant
import java.time.ZoneId

/**
 * The four entries cover every combination of captureImage and captureVideo. Times are computed
 * once, when this top-level value is first read, not on each recomposition. Each alarmTime lies
 * 1000 * 60 = 60 000 ms (one minute) before its creationTime, give or take the few milliseconds
 * between the two Instant.now() calls. The zone is fixed to UTC rather than the host default.
 */
val PREVIEW_ALARM_NOTIFICATIONS = listOf(
    AlarmNotification(
        alarmNotificationId = "1",
        channelId = 1,
        channelName = "Channel name",
        caseId = 1,
        caseName = "Server/case name",
        alarmType = AlarmType.Motion,
        captureImage = false,
        captureVideo = false,
        isTriggered = true,
        description = "",
        alarmTime = Instant.ofEpochMilli(Instant.now().toEpochMilli() - 1000 * 60),
        creationTime = Instant.now(),
        localTimeZone = ZoneId.of("UTC")
    ),
    AlarmNotification(
        alarmNotificationId = "2",
        channelId = 2,
        channelName = "Channel name",
        caseId = 1,
        caseName = "Server/case name",
        alarmType = AlarmType.Motion,
        captureImage = true,
        captureVideo = false,
        isTriggered = true,
        description = "",
        alarmTime = Instant.ofEpochMilli(Instant.now().toEpochMilli() - 1000 * 60),
        creationTime = Instant.now(),
        localTimeZone = ZoneId.of("UTC")
    ),
    AlarmNotification(
        alarmNotificationId = "3",
        channelId = 3,
        channelName = "Channel name",
        caseId = 1,
        caseName = "Server/case name",
        alarmType = AlarmType.Motion,
        captureImage = false,
        captureVideo = true,
        isTriggered = true,
        description = "",
        alarmTime = Instant.ofEpochMilli(Instant.now().toEpochMilli() - 1000 * 60),
        creationTime = Instant.now(),
        localTimeZone = ZoneId.of("UTC")
    ),
    AlarmNotification(
        alarmNotificationId = "4",
        channelId = 4,
        channelName = "Channel name",
        caseId = 1,
        caseName = "Server/case name",
        alarmType = AlarmType.Motion,
        captureImage = true,
        captureVideo = true,
        isTriggered = true,
        description = "",
        alarmTime = Instant.ofEpochMilli(Instant.now().toEpochMilli() - 1000 * 60),
        creationTime = Instant.now(),
        localTimeZone = ZoneId.of("UTC")
    )
)
