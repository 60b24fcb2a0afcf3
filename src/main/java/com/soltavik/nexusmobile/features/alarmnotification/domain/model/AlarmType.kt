/*
 * Alarm kinds, each paired with the integer code used when it is stored.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.model

enum class AlarmType(val value: Int) {
    Motion(1),
    SignalLoss(2),
    Tampering(3),
    Unknown(-1);

    companion object {
        /**
         * Codes other than 1, 2 or 3 map to Unknown, so fromValue(7) gives Unknown.
         */
        fun fromValue(value: Int): AlarmType = when (value) {
            Motion.value -> Motion
            SignalLoss.value -> SignalLoss
            Tampering.value -> Tampering
            else -> Unknown
        }
    }
}
