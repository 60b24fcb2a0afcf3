/*
 * Closed set of user actions for the health dashboard: refreshing, expanding or collapsing all
 * servers or one server and its channel list, search text and the offline-only filter. Being
 * sealed, they can be matched exhaustively.
 */
package com.soltavik.nexusmobile.features.healthdashboard.domain.model

sealed class HealthDashboardEvent {
    object Refresh : HealthDashboardEvent()
    object ExpandAll : HealthDashboardEvent()
    object CollapseAll : HealthDashboardEvent()
    data class SetSearchQuery(val query: String) : HealthDashboardEvent()
    data class SetViewOfflineOnly(val viewOfflineOnly: Boolean) : HealthDashboardEvent()
    data class SetServerExpanded(val serverId: Int, val expanded: Boolean) : HealthDashboardEvent()
    data class SetChannelsExpanded(
        val serverId: Int, val expanded: Boolean
    ) : HealthDashboardEvent()
}
