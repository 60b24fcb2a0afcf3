package com.soltavik.nexusmobile.features.healthdashboard.domain.model

import com.soltavik.nvpinterface.model.server.ServerInfo
import java.time.ZonedDateTime

/**
 * filteredServerInfoList is computed once per instance, so each copy() with a new query or filter
 * recomputes it. An empty query matches every name.
 */
data class HealthDashboardTabState(
    val refreshing: Boolean = false,
    val viewOfflineOnly: Boolean = false,
    val searchQuery: String = "",
    val serverInfoList: List<ServerInfo> = emptyList(),
    val serverExpandedStates: Map<Int, ServerExpandedState> = emptyMap(), // Control which servers and channels are expanded
    val lastUpdated: ZonedDateTime? = null // Track when data was last updated
) {
    // The filtered list of servers and channels based on the search query and Offline filter toggle.
    val filteredServerInfoList: List<ServerInfo> = serverInfoList.filter { server ->
        // offline-only filter: only servers with something offline matter then.
        if (viewOfflineOnly) {
            // show servers that are offline, or online but with offline channels
            !server.isOnline || server.hasOfflineChannels
        } else true
    }.filter { server ->
        // match the search query against the server name or any of its channel names.
        server.name.contains(searchQuery, ignoreCase = true) ||
        server.channelInfos.any { it.name.contains(searchQuery,  ignoreCase = true) }
    }.map { server ->
        // lastly, we process online channels and the search query for each server
        server.copy(channelInfos = server.channelInfos.filter { channel ->
            if (viewOfflineOnly) {
                // An offline server whose channels are all online keeps an empty channel list, as
                // does a server matched only by its name.
                !channel.isOnline
            } else true
        }.filter { channel ->
            channel.name.contains(searchQuery, ignoreCase = true)
        })
    }
}
