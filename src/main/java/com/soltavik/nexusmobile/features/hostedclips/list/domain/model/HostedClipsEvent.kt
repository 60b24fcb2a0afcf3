/*
 * A closed set of list-screen events, so a `when` over them can be exhaustive. Two events carry no
 * data, and three carry a query, a clip or a flag.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.domain.model

import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip

sealed class HostedClipsEvent {
    object Refresh : HostedClipsEvent()
    object DismissInsufficientSpaceDialog : HostedClipsEvent()
    data class SetSearchQuery(val query: String) : HostedClipsEvent()
    data class SetClipExpanded(val clip: HostedClip, val expanded: Boolean) : HostedClipsEvent()
    data class DownloadClip(val clip: HostedClip) : HostedClipsEvent()
}
