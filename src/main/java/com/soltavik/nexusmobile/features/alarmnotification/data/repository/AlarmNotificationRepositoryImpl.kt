/*
 * Stores alarm notifications in a Room database and exposes them as LiveData, both as domain
 * models and as a count of unacknowledged alarms, each mapped from the same DAO query. Inserts are
 * serialized by a mutex, so the lookup by airship id and the write that follows act as one step,
 * and an existing row can only be ended. Camera notification settings and an age limit turn alarms
 * off by rewriting them with isAlarming false. Java callers get fire-and-forget wrappers that
 * launch on an IO scope.
 */
package com.soltavik.nexusmobile.features.alarmnotification.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.soltavik.nexusmobile.features.alarmnotification.data.local.AlarmNotificationRoomDatabase
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmType
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSetting
import com.soltavik.nvpinterface.model.camera.Camera
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AlarmNotificationRepositoryImpl(db: AlarmNotificationRoomDatabase) : AlarmNotificationRepository {

    /**
     * NonCancellable becomes the parent job of launched coroutines, so work started here is not
     * cancelled through this scope.
     */
    private val coroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + NonCancellable)
    }
    private val dao = db.alarmNotificationDao()
    private val insertMutex = Mutex()
    /**
     * Allows at most one Java-started insert to run at a time.
     */
    private val insertDispatcher = Dispatchers.IO.limitedParallelism(1)

    override val alarmNotifications = dao.getAlarmNotifications().map {
        it.map { alarmNotification -> alarmNotification.toAlarmNotification() }
    }

    /**
     * Recomputed each time the DAO query emits, counting rows not yet acknowledged.
     */
    override val unacknowledgedCount: LiveData<Int> =
        dao.getAlarmNotifications().map {
            it.count { alarmNotification -> !alarmNotification.isAcknowledged }
        }

    override suspend fun acknowledgeAll() {
        dao.acknowledgeAll()
    }

    override suspend fun endAllAlarmsWithHardwareId(hardwareId: String) {
        dao.endAlarmsWithHardwareId(hardwareId)
    }

    /**
     * Only alarms whose hardware id matches and whose channel name equals the camera name are
     * checked; a Motion, SignalLoss or Tampering alarm is turned off only when its type is
     * disabled in the camera's bitfield, and any other type is left unchanged.
     */
    override suspend fun updateAlarmsForCamera(hardwareId: String, camera: Camera) {
        val notificationSetting = NotificationSetting.fromBitfield(camera.notificationSetting)
        dao.getAlarmNotificationList().map { it.toAlarmNotification() }.filter {
            it.hardwareId == hardwareId && it.channelName == camera.name
        }.forEach { alarm ->
            when {
                alarm.alarmType == AlarmType.Motion && !notificationSetting.motionEnabled ->
                    update(alarm.copy(isAlarming = false))
                alarm.alarmType == AlarmType.SignalLoss && !notificationSetting.signalLossEnabled ->
                    update(alarm.copy(isAlarming = false))
                alarm.alarmType == AlarmType.Tampering && !notificationSetting.tamperingEnabled ->
                    update(alarm.copy(isAlarming = false))
            }
        }
    }

    /**
     * Example: an alarming message with a new airshipId is inserted; a later message with the same
     * airshipId ends that row, replacing start and end times only where the new message has them.
     * A non-alarming message with no matching row is dropped.
     */
    override suspend fun insert(alarmNotification: AlarmNotification) = insertMutex.withLock {
        val dbAlarm = dao.getAlarmNotificationByAirshipId(alarmNotification.airshipId)
        if(dbAlarm == null && !alarmNotification.isAlarming){
            return
        }

        if (dbAlarm != null) {
            dao.update(dbAlarm.copy(
                isAlarming = false,//If there is already an alarm we can only be ending it
                startTimeUtc = alarmNotification.startTime?.toEpochMilli() ?: dbAlarm.startTimeUtc,
                endTimeUtc = alarmNotification.endTime?.toEpochMilli() ?: dbAlarm.endTimeUtc))
        } else {
            dao.insert(alarmNotification.toAlarmNotificationEntity())
        }
    }

    override suspend fun update(vararg alarmNotifications: AlarmNotification) {
        alarmNotifications.forEach {
            dao.update(it.toAlarmNotificationEntity())
        }
    }

    override suspend fun delete(vararg alarmNotifications: AlarmNotification) {
        alarmNotifications.forEach {
            dao.delete(it.toAlarmNotificationEntity())
        }
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    /**
     * Example: with maxDurationInMs 60000, an alarm that is still alarming and started 90 s ago is
     * turned off; alarms with no start time are kept.
     */
    override suspend fun disableAllAlarmsLongerThan(maxDurationInMs: Int) {
        dao.getAlarmNotificationList().map { it.toAlarmNotification() }.filter {
            it.isAlarming && (it.startTime?.let { startTime ->
                Duration.between(startTime, Instant.now()).toMillis() > maxDurationInMs
            } ?: false)
        }.forEach { update(it.copy(isAlarming = false)) }
    }

    /**
     * Returns at once; the caller never sees completion or errors of the insert.
     */
    override fun insertFromJava(alarmNotification: AlarmNotification) {
        coroutineScope.launch(insertDispatcher) {
            insert(alarmNotification)
        }
    }

    override fun disableAllAlarmsLongerThanFromJava(maxDurationInMs: Int) {
        // Runs on the scope's IO dispatcher, without the single-worker limit used for inserts.
        coroutineScope.launch {
            disableAllAlarmsLongerThan(maxDurationInMs)
        }
    }
}
