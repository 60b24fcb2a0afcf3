/*
 * Exposes the stored Ems records as a LiveData list and passes each write to the DAO on the IO
 * dispatcher. The lookup and uniqueness checks read only the list's current snapshot, so they
 * return false or null until the LiveData holds a value. The companion hands the private
 * constructor to SingletonHolder, which is how callers obtain an instance.
 */
package com.soltavik.emsinterface.model.ems

import android.content.Context
import androidx.lifecycle.LiveData
import com.soltavik.utilities.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmsRepository private constructor(context: Context) {

    private val dao: EmsDao = EmsRoomDatabase.getDatabase(context.applicationContext).emsDao()

    val emsList: LiveData<List<Ems>> = dao.getEmsList()

    /**
     * NonCancellable lets the write finish on the IO dispatcher even if the calling coroutine is
     * cancelled mid-call; the other write methods follow the same pattern.
     */
    suspend fun insert(ems: Ems) = withContext(Dispatchers.IO + NonCancellable) {
        dao.insert(ems)
    }

    suspend fun update(vararg emses: Ems) = withContext(Dispatchers.IO + NonCancellable) {
        dao.update(*emses)
    }

    suspend fun upsert(vararg emses: Ems) = withContext(Dispatchers.IO + NonCancellable) {
        dao.upsert(*emses)
    }

    suspend fun delete(vararg emses: Ems) = withContext(Dispatchers.IO + NonCancellable) {
        dao.delete(*emses)
    }

    suspend fun deleteAll() = withContext(Dispatchers.IO + NonCancellable) {
        dao.deleteAll()
    }

    // Add from java simple call to update
    fun updateFromJava(vararg emses: Ems): Job = CoroutineScope(Dispatchers.IO + NonCancellable).launch {
        // Each call starts a fresh scope, so Java callers, who cannot call suspend functions, get
        // back a Job while the update runs in the background.
        update(*emses)
    }

    /**
     * Skips the entry with the same id so an edited record does not clash with itself: with stored
     * {id 1, name A}, checking {id 1, A} gives false and {id 2, A} gives true.
     */
    fun isEmsNameTaken(ems: Ems): Boolean {
        return emsList.value?.any { iteratedEms ->
            iteratedEms.id != ems.id && iteratedEms.name == ems.name
        } ?: false
    }

    /**
     * Same rule as the name check, applied to ip.
     */
    fun isEmsIpTaken(ems: Ems): Boolean {
        return emsList.value?.any { iteratedEms ->
            iteratedEms.id != ems.id && iteratedEms.ip == ems.ip
        } ?: false
    }

    fun getEms(hardwareId: String) : Ems? {
        return emsList.value?.firstOrNull { ems ->
            ems.hardwareId == hardwareId
        }
    }

    fun getEms(id: Int) : Ems? {
        return emsList.value?.firstOrNull { ems ->
            ems.id == id
        }
    }

    /**
     * Sorts ascending by lastUsedTimeUtc and takes the last, the most recent; sortedWith is
     * stable, so on a tie the later list entry wins, and an empty or absent list gives null.
     */
    fun getLastUsedEms(): Ems? {
        return emsList.value?.sortedWith { emsA, emsB ->
            emsA.lastUsedTimeUtc.compareTo(emsB.lastUsedTimeUtc)
        }?.lastOrNull()
    }

    companion object: SingletonHolder<EmsRepository, Context>(::EmsRepository)
}
