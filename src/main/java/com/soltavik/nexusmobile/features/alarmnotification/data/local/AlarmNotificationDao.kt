/*
 * Room data-access interface for stored alarm notifications. It inserts, updates and deletes rows
 * and looks one up by airshipId. It reads all rows either as LiveData sorted newest start first or
 * as a one-off list, and bulk-changes the alarming and acknowledged flags.
 */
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
     * A clash on the primary key id or on the unique airshipId is skipped silently, so changes need
     * update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(notification: AlarmNotificationEntity)

    /**
     * Rows are matched by primary key id, so pass entities read back from the table, not freshly
     * built ones with a null id.
     */
    @Update
    suspend fun update(vararg notifications: AlarmNotificationEntity)

    @Delete
    suspend fun delete(vararg notifications: AlarmNotificationEntity)

    /**
     * airshipId has a unique index, so at most one row matches.
     */
    @Query("SELECT * from AlarmNotificationEntity WHERE airshipId = :airshipId")
    suspend fun getAlarmNotificationByAirshipId(airshipId: String): AlarmNotificationEntity?

    @Query("SELECT * from AlarmNotificationEntity ORDER BY startTimeUtc DESC")
    fun getAlarmNotifications(): LiveData<List<AlarmNotificationEntity>>

    /**
     * Unsorted one-shot snapshot, unlike the LiveData query, which re-emits on table changes.
     */
    @Query("SELECT * from AlarmNotificationEntity")
    suspend fun getAlarmNotificationList(): List<AlarmNotificationEntity>

    /**
     * Clears isAlarming on every row with that hardwareId at once, whatever their type or channel.
     */
    @Query("UPDATE AlarmNotificationEntity SET isAlarming = 0 WHERE hardwareId = :hardwareId")
    suspend fun endAlarmsWithHardwareId(hardwareId: String)

    /**
     * No filter: every row is marked acknowledged.
     */
    @Query("UPDATE AlarmNotificationEntity SET isAcknowledged = 1")
    suspend fun acknowledgeAll()

    @Query("DELETE FROM AlarmNotificationEntity")
    suspend fun deleteAll()
}
