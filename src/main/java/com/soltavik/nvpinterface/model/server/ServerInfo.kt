/*
 * Builds an immutable snapshot of a server from a native server-info pointer, using generated
 * wrapper calls. The companion's from reads each scalar field through the wrappers and parses the
 * last-active text as a UTC time in a 24-hour format. It then converts each native channel entry
 * with ChannelInfo.from and collects them in order into a list. The data class derives
 * hasOfflineChannels from that list.
 */
package com.soltavik.nvpinterface.model.server

import com.soltavik.core.SWIGTYPE_p_void
import com.soltavik.core.swigWrappers
import com.soltavik.nvpinterface.model.camera.ChannelInfo
import com.soltavik.nvpinterface.utilities.Constants
import com.soltavik.nvpinterface.utilities.Logger
import com.soltavik.utilities.zonedDateTimeParseOrNull
import java.time.ZonedDateTime

/**
 * Immutable information about a server.
 *
 * @property lastActive When the server was last active, or null if the reported time could not be parsed.
 * @property channelInfos The server's channels.
 */
data class ServerInfo internal constructor(val id: Int,
                                           val name: String,
                                           val lastActive: ZonedDateTime?,
                                           val isOnline: Boolean,
                                           val hasDiskReports: Boolean,
                                           val totalSpace: Long,
                                           val availableSpace: Long,
                                           val channelInfos: List<ChannelInfo>) {

    /**
     * True as soon as one channel reports offline; an empty channel list yields false.
     */
    val hasOfflineChannels: Boolean
        get() = channelInfos.any { !it.isOnline }

    companion object {

        /**
         * Reads a server's information from a native server info pointer.
         *
         * @param serverInfoPtr Pointer to the native server info.
         * @return The server information.
         */
        @JvmStatic
        fun from(serverInfoPtr: SWIGTYPE_p_void?): ServerInfo {
            val id = swigWrappers.serverInfoGetId(serverInfoPtr)
            val name = swigWrappers.serverInfoGetName(serverInfoPtr)
            val lastActiveString = swigWrappers.serverInfoGetLastActive(serverInfoPtr)
            val lastActive = zonedDateTimeParseOrNull(lastActiveString,
                    Constants.ZONE_ID_UTC, Constants.DATE_TIME_24_HR_FORMAT)
            // A time that cannot be parsed is kept as a null lastActive and only logged, so
            // construction still finishes with the other fields filled.
            if (lastActive == null) {
                Logger.log("Received bad time information", Logger.LogType.INVALID)
            }

            val isOnline = swigWrappers.serverInfoIsOnline(serverInfoPtr)
            val hasDiskReports = swigWrappers.serverInfoHasDiskReports(serverInfoPtr)
            val totalSpace = swigWrappers.serverInfoGetTotalSpace(serverInfoPtr)
            val availableSpace = swigWrappers.serverInfoGetAvailableSpace(serverInfoPtr)

            val channelInfos = ArrayList<ChannelInfo>()
            // The size is read once when the range is built, and i runs from 0 to size minus 1: a
            // size of 3 reads channels 0, 1 and 2, and a size of 0 leaves the list empty.
            for (i in 0 until swigWrappers.serverInfoGetChannelInfoListSize(serverInfoPtr))
                channelInfos.add(ChannelInfo.from(swigWrappers.serverInfoGetChannelInfo(serverInfoPtr, i)))

            return ServerInfo(id, name, lastActive, isOnline, hasDiskReports, totalSpace, availableSpace, channelInfos)
        }

    }

}
