package com.soltavik.nexusmobile.utilities

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.soltavik.nexusmobile.BuildConfig
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.ClipType
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.ExportStatus
import com.soltavik.utilities.isValidTimeZoneId
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Reads the server's JSON (the hosted clip list). Only @Expose fields are read. Enums arrive as
 * their int values and go through fromValue, so unknown values become UNKNOWN; a time zone arrives
 * as an id string, and a null or unknown id gives a null zone.
 */
@JvmField
val GSON: Gson = GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation()
    .registerTypeAdapter(ClipType::class.java, intEnumAdapter(ClipType.UNKNOWN, ClipType::value) { ClipType.fromValue(it) })
    .registerTypeAdapter(ExportStatus::class.java, intEnumAdapter(ExportStatus.UNKNOWN, ExportStatus::value) { ExportStatus.fromValue(it) })
    .registerTypeHierarchyAdapter(ZoneId::class.java, ZoneIdAdapter)
    .create()

/**
 * When this build was made (BuildConfig.BUILD_TIME), in UTC.
 */
val buildDate: ZonedDateTime = Instant.ofEpochMilli(BuildConfig.BUILD_TIME).atZone(ZoneOffset.UTC)

private fun <E> intEnumAdapter(unknown: E, toValue: (E) -> Int, fromValue: (Int) -> E) =
    object : TypeAdapter<E>() {
        override fun write(out: JsonWriter, value: E?) {
            if (value == null) out.nullValue() else out.value(toValue(value))
        }

        override fun read(reader: JsonReader): E {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return unknown
            }
            return fromValue(reader.nextInt())
        }
    }

private object ZoneIdAdapter : TypeAdapter<ZoneId?>() {
    override fun write(out: JsonWriter, value: ZoneId?) {
        if (value == null) out.nullValue() else out.value(value.id)
    }

    override fun read(reader: JsonReader): ZoneId? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val id = reader.nextString()
        return if (isValidTimeZoneId(id)) ZoneId.of(id) else null
    }
}
