/*
 * Room access to server_table, offering an observable list of every row, insert, bulk update and
 * delete, and an upsert built from insert and update inside one transaction.
 */
package com.soltavik.emsinterface.model.ems

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface EmsDao {

    @Query("select * from server_table")
    fun getEmsList(): LiveData<List<Ems>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(ems: Ems): Long

    @Update()
    fun update(vararg emses: Ems)

    @Query("delete from server_table")
    fun deleteAll()

    @Delete
    fun delete(vararg emses: Ems)

    // Inserts each Ems, updating it instead when the insert is ignored
    @Transaction
    fun upsert(vararg emses: Ems) {
        // With IGNORE, insert returns -1 when the row conflicts, for example on an existing id, so
        // that row is updated instead.
        emses.forEach { if (insert(it) < 0) update(it) }
    }
}
