/*
 * Per-server expansion flags for the server row and its channel list, both collapsed by default.
 */
package com.soltavik.nexusmobile.features.healthdashboard.domain.model

data class ServerExpandedState(
    val serverExpanded: Boolean = false,
    val channelsExpanded: Boolean = false
)
