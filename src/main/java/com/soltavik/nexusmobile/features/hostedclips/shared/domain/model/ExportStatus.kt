/*
 * Maps the integer export status codes to enum values and keeps each code in value. fromValue
 * falls back to UNKNOWN for any code it does not list, including -1.
 */
package com.soltavik.nexusmobile.features.hostedclips.shared.domain.model

enum class ExportStatus
constructor(val value: Int) {
    PENDING(1),
    EXPORTING(2),
    COMPLETED(3),
    ABORTED(4),
    UNAVAILABLE(5),
    UNKNOWN(-1);

    companion object {
        fun fromValue(value: Int): ExportStatus {
            return when (value) {
                PENDING.value -> PENDING
                EXPORTING.value -> EXPORTING
                COMPLETED.value -> COMPLETED
                ABORTED.value -> ABORTED
                UNAVAILABLE.value -> UNAVAILABLE
                else -> UNKNOWN
            }
        }
    }
}
