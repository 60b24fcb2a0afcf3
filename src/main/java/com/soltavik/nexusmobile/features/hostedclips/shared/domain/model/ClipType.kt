/*
 * Maps the integer clip type codes to enum values. fromValue returns UNKNOWN for any code that
 * matches neither MP4 nor EXE.
 */
package com.soltavik.nexusmobile.features.hostedclips.shared.domain.model

enum class ClipType
constructor(val value: Int) {
    MP4(1),
    EXE(2),
    UNKNOWN(-1);

    companion object {
        fun fromValue(value: Int): ClipType {
            return when (value) {
                MP4.value -> MP4
                EXE.value -> EXE
                else -> UNKNOWN
            }
        }
    }
}
