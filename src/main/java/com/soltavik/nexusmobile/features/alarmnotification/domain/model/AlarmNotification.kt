/*
 * Domain form of an alarm notification, turned into its storage entity by
 * toAlarmNotificationEntity. Severity, the times, the zone and the id are nullable and default to
 * null, so a notification can be built before they are known.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.model

import com.soltavik.nexusmobile.features.alarmnotification.data.local.entity.AlarmNotificationEntity
import java.time.Instant
import java.time.ZoneId

data class AlarmNotification(
    val airshipId: String,

    val serverId: Int,

    val serverName: String,

    val channelNumber: Int,

    val channelName: String,

    val alarmType: AlarmType,

    val isAlarming: Boolean,

    val isAcknowledged: Boolean,

    val hasEndAlarm: Boolean,

    val hardwareId: String,

    val severity: String? = null,

    val startTime: Instant? = null,

    val endTime: Instant? = null,

    val serverTimeZone: ZoneId? = null,

    val id: Int? = null,
) {
    /**
     * Flattens types for storage: alarmType becomes its Int value, each Instant becomes epoch
     * milliseconds (one second after the epoch gives 1000), and the zone becomes its id string.
     * Any null stays null.
     */
    fun toAlarmNotificationEntity(): AlarmNotificationEntity = AlarmNotificationEntity(
        airshipId = airshipId,
        serverId = serverId,
        serverName = serverName,
        channelNumber = channelNumber,
        channelName = channelName,
        alarmType = alarmType.value,
        isAlarming = isAlarming,
        isAcknowledged = isAcknowledged,
        hasEndAlarm = hasEndAlarm,
        hardwareId = hardwareId,
        severity = severity,
        startTimeUtc = startTime?.toEpochMilli(),
        endTimeUtc = endTime?.toEpochMilli(),
        serverTimeZoneId = serverTimeZone?.id,
        id = id,
    )
}
