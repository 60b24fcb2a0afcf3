package com.soltavik.nvpinterface.model.camera

import com.soltavik.core.SWIGTYPE_p_void
import com.soltavik.core.swigWrappers
import com.soltavik.nvpinterface.utilities.Constants
import com.soltavik.nvpinterface.utilities.Logger
import com.soltavik.utilities.zonedDateTimeParseOrNull

import java.time.ZonedDateTime

/**
 * This class is used to store information related to each individual camera connected to a viewed device
 * @param id the identifier of the specific camera in relation to the viewed device
 * @param number the descriptive number of the specific camera as added to the viewed device
 * @param notificationSetting the current notification setting of the specific camera
 * @param name the given name of the specific camera
 * @param lastActive the last activity logged for the specific camera, using the UTC time zone
 * @param isOnline whether the camera is currently online or not
 * @param isPlayback whether the camera is to be viewed in live or playback mode
 */
data class ChannelInfo(val id: Int, val number: Int, val notificationSetting: Int, val name: String,
                       val lastActive: ZonedDateTime?, val isOnline: Boolean, var isPlayback: Boolean = false) {
    companion object {
        /**
         * Retrieves the channel information from the provided pointer
         * @param channelInfoPtr the pointer to the channel information
         * @return an instance of a channel information data class
         */
        @JvmStatic
        fun from(channelInfoPtr: SWIGTYPE_p_void): ChannelInfo {
            val id = swigWrappers.channelInfoGetId(channelInfoPtr)
            val number = swigWrappers.channelInfoGetNumber(channelInfoPtr)
            val notificationSetting = swigWrappers.channelInfoGetNotificationSetting(channelInfoPtr)
            val name = swigWrappers.channelInfoGetName(channelInfoPtr)
            // The native value is read in the UTC zone using the 24-hour date-time format.
            // zonedDateTimeParseOrNull gives null instead of throwing when parsing fails.
            val lastActive = zonedDateTimeParseOrNull(swigWrappers.channelInfoGetLastActive(channelInfoPtr),
                Constants.ZONE_ID_UTC, Constants.DATE_TIME_24_HR_FORMAT)
            // A timestamp that cannot be parsed does not abort the conversion. It is logged and
            // the channel is still built, with lastActive left null.
            if (lastActive == null) {
                Logger.log("Received bad time information", Logger.LogType.INVALID)
            }
            // Channels read from the pointer always start in live mode. isPlayback is a var so
            // callers can switch it later.
            return ChannelInfo(id, number, notificationSetting, name, lastActive,
                swigWrappers.channelInfoIsOnline(channelInfoPtr), false)
        }
    }
}
