/*
 * Holds one saved server as a Room row in server_table: address, port, login timeout, SSL flag,
 * credentials, relay, and the encoder and time it was last used. lastUsedTimeUtc stays at the
 * epoch until it is set.
 */
package com.soltavik.emsinterface.model.ems

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.time.Instant

@Entity(tableName = "server_table")
data class Ems(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,
        var name: String = "",
        var ip: String = "",
        var port: Int = 0,
        var loginTimeout: Int = DEFAULT_LOGIN_TIMEOUT,
        var useSsl: Boolean = false,
        var username: String = "",
        var password: String = "",
        var hardwareId: String = "",
        var isDemoServer: Boolean = false,
        var apiKey: String = "",
        var relayAddress: String = "",
        var lastUsedEncoderName: String = "",
        var lastUsedTimeUtc: Instant = Instant.ofEpochMilli(0L)
) : Serializable {
    companion object {
        const val DEFAULT_LOGIN_TIMEOUT = 10
    }

    /**
     * Changes only this object, and the new time is stored once the object is passed to update or
     * upsert.
     */
    fun setLastUsedTimeToNow() {
        lastUsedTimeUtc = Instant.now()
    }

    // Copy with every field kept as it is
    fun copy(): Ems = copy(id = id)

    override fun toString(): String {
        return "$name ($ip)"
    }
}
