/*
 * Holds one hosted clip as deserialized by Gson, with @SerializedName mapping server field names
 * onto the Kotlin properties. The three time strings are parsed lazily into LocalDateTime using
 * one shared format. Derived properties turn the type, status, size and times into display text
 * and into the completed and downloadable flags.
 */
package com.soltavik.nexusmobile.features.hostedclips.shared.domain.model

import com.soltavik.nvpinterface.utilities.Constants
import com.soltavik.utilities.DataSizes
import com.soltavik.utilities.localDateTimeParseOrNull
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * JSON fields that are absent keep these defaults, such as -1 or UNKNOWN.
 */
data class HostedClip(
    @SerializedName("hostedClipId") @Expose
    val id: Int = -1,

    @Expose
    val name: String = "",

    @Expose
    val description: String = "",

    @SerializedName("clipType") @Expose
    val type: ClipType = ClipType.UNKNOWN,

    @SerializedName("clipCreator") @Expose
    val creator: String = "",

    @SerializedName("serverName") @Expose
    val vmsName: String = "",

    @Expose
    val channelName: String = "",

    @SerializedName("fileSize") @Expose
    val sizeInBytes: Long = -1,

    @Expose
    val percentageComplete: Int = -1,

    @SerializedName("clipStatus") @Expose
    val exportStatus: ExportStatus = ExportStatus.UNKNOWN,

    @SerializedName("createdDate") @Expose
    val dateCreatedString: String = "",

    @SerializedName("startTime") @Expose
    val startTimeString: String = "",

    @SerializedName("endTime") @Expose
    val endTimeString: String = "",

    @SerializedName("timezone") @Expose
    val timeZone: ZoneId? = null

) : Serializable {
    /**
     * The value is parsed once on first read and then cached. It can be null, which durationString
     * turns into "N/A".
     */
    val startTime: LocalDateTime? by lazy {
        localDateTimeParseOrNull(startTimeString, Constants.HOSTED_CLIP_LIST_FORMAT)
    }

    val endTime: LocalDateTime? by lazy {
        localDateTimeParseOrNull(endTimeString, Constants.HOSTED_CLIP_LIST_FORMAT)
    }

    val dateCreated: LocalDateTime? by lazy {
        localDateTimeParseOrNull(dateCreatedString, Constants.HOSTED_CLIP_LIST_FORMAT)
    }

    /**
     * ABORTED counts as finished alongside COMPLETED, so aborted exports are also treated as
     * completed.
     */
    val completed: Boolean
        get() = exportStatus == ExportStatus.COMPLETED || exportStatus == ExportStatus.ABORTED

    /**
     * Only finished MP4 clips qualify, and EXE clips are never downloadable.
     */
    val downloadable: Boolean
        get() = completed && type == ClipType.MP4

    fun getTypeString(): String {
        return when (type) {
            ClipType.MP4 -> "MP4"
            ClipType.EXE -> "Self Contained Clip Viewer (.exe)"
            ClipType.UNKNOWN -> "Unknown"
        }
    }

    val durationString: String
        get() {
            val start = startTime
            val end = endTime

            if (start === null || end === null) return "N/A"

            // abs() keeps the duration positive even if end precedes start. Hours are not wrapped
            // at 24, so for example 3725 seconds gives 1:02:05 and 90000 seconds gives 25:00:00.
            val duration = Duration.between(start, end).abs()
            val hours = duration.seconds / 3600
            val minutes = (duration.seconds % 3600) / 60
            val seconds = duration.seconds % 60

            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        }

    val sizeString: String
        get() {
            return DataSizes.getFormattedByteLength(sizeInBytes)
        }

    val exportStatusString: String
        get() {
            // The else branch covers UNKNOWN and any status not listed above.
            return when (exportStatus) {
                ExportStatus.PENDING -> "Pending"
                ExportStatus.EXPORTING -> "In Progress"
                ExportStatus.COMPLETED -> "Completed"
                ExportStatus.ABORTED -> "Aborted"
                ExportStatus.UNAVAILABLE -> "Unavailable"
                else -> "Unknown"
            }
        }

}
