/*
 * Declares the storage contract for alarm notifications: LiveData streams for the list and the
 * unacknowledged count, plus write operations. Two writes are plain functions rather than suspend
 * ones, so callers outside a coroutine can use them.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.repository

import androidx.lifecycle.LiveData
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nvpinterface.model.camera.Camera

interface AlarmNotificationRepository {
    val alarmNotifications: LiveData<List<AlarmNotification>>
    val unacknowledgedCount: LiveData<Int>
    suspend fun insert(alarmNotification: AlarmNotification)
    fun insertFromJava(alarmNotification: AlarmNotification)
    suspend fun delete(vararg alarmNotifications: AlarmNotification)
    suspend fun deleteAll()
    suspend fun update(vararg alarmNotifications: AlarmNotification)
    suspend fun acknowledgeAll()
    /**
     * The limit is an Int of milliseconds, so it tops out at Int.MAX_VALUE, about 24.8 days.
     */
    suspend fun disableAllAlarmsLongerThan(maxDurationInMs: Int)
    fun disableAllAlarmsLongerThanFromJava(maxDurationInMs: Int)
    suspend fun updateAlarmsForCamera(hardwareId: String, camera: Camera)
    suspend fun endAllAlarmsWithHardwareId(hardwareId: String)
}
