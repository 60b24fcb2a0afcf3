package com.soltavik.emsinterface.model.ems

import androidx.room.TypeConverter
import java.time.Instant

/**
 * Lets Room keep an Instant, such as Ems.lastUsedTimeUtc, as epoch milliseconds in an INTEGER
 * column.
 */
class InstantConverter {

    @TypeConverter
    fun fromInstant(instant: Instant): Long = instant.toEpochMilli()

    @TypeConverter
    fun toInstant(epochMilli: Long): Instant = Instant.ofEpochMilli(epochMilli)
}
