/*
 * Holds three alarm flags and converts them to and from an Int bitfield with one bit per flag, so
 * converting to a bitfield and back returns the same flags.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.model

data class NotificationSetting(
    val motionEnabled: Boolean,
    val signalLossEnabled: Boolean,
    val tamperingEnabled: Boolean
) {
    companion object {
        const val MOTION_BIT = 0b0001
        const val SIGNAL_LOSS_BIT = 0b0010
        const val TAMPERING_BIT = 0b0100

        fun fromBitfield(bitfield: Int): NotificationSetting {
            // A flag is set when OR-ing in its bit leaves the value unchanged. For example, 5
            // (0b0101) sets motion and tampering but not signal loss, and any bits above the third
            // are ignored.
            return NotificationSetting(
                motionEnabled = bitfield or MOTION_BIT == bitfield,
                signalLossEnabled = bitfield or SIGNAL_LOSS_BIT == bitfield,
                tamperingEnabled = bitfield or TAMPERING_BIT == bitfield,
            )
        }
    }

    /**
     * Converts this NotificationSetting to an Int bitfield value:
     * - motion = 0b0001 (1)
     * - signalLoss = 0b0010 (2)
     * - tampering = 0b0100 (4)
     */
    fun toBitField(): Int {
        var bitfield = 0
        if (motionEnabled) bitfield = bitfield or MOTION_BIT
        if (signalLossEnabled) bitfield = bitfield or SIGNAL_LOSS_BIT
        if (tamperingEnabled) bitfield = bitfield or TAMPERING_BIT
        return bitfield
    }
}
