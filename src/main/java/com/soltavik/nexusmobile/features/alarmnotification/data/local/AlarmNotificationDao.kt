package com.soltavik.nexusmobile.features.alarmnotification.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltavik.nexusmobile.features.alarmnotification.data.local.entity.AlarmNotificationEntity

@Dao
interface AlarmNotificationDao {

    /**
     * Only a clash on the primary key id can conflict; such a row is skipped silently, so changes
     * need update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(notification: AlarmNotificationEntity)

    @Update
    suspend fun update(vararg notifications: AlarmNotificationEntity)

    @Delete
    suspend fun delete(vararg notifications: AlarmNotificationEntity)

    /**
     * alarm_id has no unique constraint, so when several rows match, only one of them is returned.
     */
    @Query("Select * from alarm_notifications where alarm_id = :airshipId")
    suspend fun getAlarmNotificationByAirshipId(airshipId: String): AlarmNotificationEntity?

    @Query("Select * from alarm_notifications")
    fun getAlarmNotifications(): LiveData<List<AlarmNotificationEntity>>

    @Query("Select * from alarm_notifications")
    suspend fun getAlarmNotificationList(): List<AlarmNotificationEntity>

    @Query("Update alarm_notifications set has_end_alarm = 1 where ncs_hardware_id = :hardwareId")
    suspend fun endAlarmsWithHardwareId(hardwareId: String)

    @Query("Update alarm_notifications set isAcknowledged = 1")
    suspend fun acknowledgeAll()

    @Query("Delete from alarm_notifications")
    suspend fun deleteAll()
}
