/*
 * Room row for one alarm notification and its mapping to the domain AlarmNotification. Column
 * names come from the Keys constants, which the unique index on airshipId also uses, so index and
 * column share one spelling. toAlarmNotification turns the stored int into an AlarmType via
 * fromValue and epoch-millisecond times into Instants. It also parses the zone id string into a
 * ZoneId, keeping null for any missing or unparseable value.
 */
package com.soltavik.nexusmobile.features.alarmnotification.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmType
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId

@Entity(
    tableName = "AlarmNotificationEntity",
    indices = [Index(value = [AlarmNotificationEntity.Keys.ALARM_ID], unique = true)]
)
data class AlarmNotificationEntity(

    /**
     * The unique identifier for the alarm.
     */
    @ColumnInfo(name = Keys.ALARM_ID)
    val airshipId: String,

    @ColumnInfo(name = Keys.SERVER_ID)
    val serverId: Int,

    @ColumnInfo(name = Keys.SERVER_NAME)
    val serverName: String,

    @ColumnInfo(name = Keys.CHANNEL_NUMBER)
    val channelNumber: Int,

    @ColumnInfo(name = Keys.CHANNEL_NAME)
    val channelName: String,

    @ColumnInfo(name = Keys.ALARM_TYPE)
    val alarmType: Int,

    @ColumnInfo(name = Keys.IS_ALARM_END)
    val isAlarming: Boolean,

    val isAcknowledged: Boolean,

    @ColumnInfo(name = Keys.HAS_END_ALARM)
    val hasEndAlarm: Boolean,

    @ColumnInfo(name = Keys.HARDWARE_ID)
    val hardwareId: String,

    @ColumnInfo(name = Keys.ALARM_SEVERITY)
    val severity: String? = null,

    @ColumnInfo(name = Keys.ALARM_TIME_UTC)
    val startTimeUtc: Long? = null,

    val endTimeUtc: Long? = null,

    @ColumnInfo(name = Keys.SERVER_TIMEZONE)
    val serverTimeZoneId: String? = null,

    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
) {
    fun toAlarmNotification(): AlarmNotification {
        return AlarmNotification(
            airshipId = this.airshipId,
            serverId = this.serverId,
            serverName = this.serverName,
            channelNumber = this.channelNumber,
            channelName = this.channelName,
            alarmType = AlarmType.fromValue(this.alarmType),
            isAlarming = this.isAlarming,
            isAcknowledged = this.isAcknowledged,
            hasEndAlarm = this.hasEndAlarm,
            hardwareId = this.hardwareId,
            severity = this.severity,
            startTime = this.startTimeUtc?.let { Instant.ofEpochMilli(it) },
            endTime = this.endTimeUtc?.let { Instant.ofEpochMilli(it) },
            serverTimeZone = this.serverTimeZoneId?.let {
                // A malformed or unknown zone id yields a null zone instead of throwing
                // DateTimeException out of toAlarmNotification.
                try {
                    ZoneId.of(it)
                } catch (e: DateTimeException) {
                    null
                }
            },
            id = this.id
        )
    }

    object Keys {
        const val ALARM_ID = "airshipId"
        const val SERVER_ID = "serverId"
        const val SERVER_NAME = "serverName"
        const val CHANNEL_NUMBER = "channelNumber"
        const val CHANNEL_NAME = "channelName"
        const val ALARM_TYPE = "alarmType"
        /**
         * Maps to the isAlarming column, which endAlarmsWithHardwareId sets to 0 when an alarm
         * ends.
         */
        const val IS_ALARM_END = "isAlarming"
        const val HAS_END_ALARM = "hasEndAlarm"
        const val HARDWARE_ID = "hardwareId"
        const val ALARM_SEVERITY = "severity"
        /**
         * Names the start time column, stored as epoch milliseconds and used for the DAO's
         * descending sort.
         */
        const val ALARM_TIME_UTC = "startTimeUtc"
        const val SERVER_TIMEZONE = "serverTimeZoneId"
    }
}
