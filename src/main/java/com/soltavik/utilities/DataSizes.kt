package com.soltavik.utilities

import android.os.Environment
import java.util.Locale

/**
 * Byte units as their size in bytes (binary multiples), for convert and formatting.
 */
object DataSizes {
    const val BYTES = 1L
    const val KILOBYTES = 1024L
    const val MEGABYTES = 1024L * KILOBYTES
    const val GIGABYTES = 1024L * MEGABYTES
    const val TERABYTES = 1024L * GIGABYTES

    private val UNITS = listOf(TERABYTES to "TB", GIGABYTES to "GB", MEGABYTES to "MB", KILOBYTES to "KB")

    /**
     * The value, given in the from unit, expressed in the to unit: convert(10.0, MEGABYTES, BYTES)
     * is 10485760.0.
     */
    fun convert(value: Double, from: Long, to: Long): Double = value * from / to

    /**
     * The length in the largest unit it reaches, to one decimal ("4.7 MB"); below 1 KB in bytes
     * ("512 B"). A negative length is unknown and gives "N/A".
     */
    fun getFormattedByteLength(bytes: Long): String {
        if (bytes < 0) return "N/A"
        val (unit, name) = UNITS.firstOrNull { bytes >= it.first } ?: return "$bytes B"
        return String.format(Locale.getDefault(), "%.1f %s", convert(bytes.toDouble(), BYTES, unit), name)
    }
}

/**
 * Bytes free for this app on the shared external storage, where downloads are written.
 */
fun getAvailableBytes(): Long = Environment.getExternalStorageDirectory().usableSpace
