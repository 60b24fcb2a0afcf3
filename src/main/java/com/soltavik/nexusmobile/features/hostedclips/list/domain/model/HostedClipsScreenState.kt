/*
 * Immutable state for the hosted clips list, tracking expanded and downloading clips by Int id in
 * sets.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.domain.model

import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip

data class HostedClipsScreenState(
    val refreshing: Boolean = false,
    val searchQuery: String = "",
    val hostedClips: List<HostedClip> = emptyList(),
    val expandedClipIds: Set<Int> = emptySet(),
    val downloadingClipIds: Set<Int> = emptySet(),
    val insufficientSpaceDialogShowing: Boolean = false,
    val localTimeEnabled: Boolean,
) {
    /**
     * Computed once per instance, so copy() with a new query or list recomputes it. The match
     * ignores case, so the query "cam" keeps a clip named "Front CAM".
     */
    val filteredHostedClips: List<HostedClip> = hostedClips.filter { hostedClip ->
        hostedClip.name.contains(searchQuery, ignoreCase = true)
    }
}
