/*
 * Feeds each sample clip to a preview one at a time, and its count is the list size, which is five
 * for the embedded data.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip

class HostedClipProvider : PreviewParameterProvider<HostedClip> {
    override val values: Sequence<HostedClip> = PREVIEW_CLIPS.asSequence()
    override val count: Int = PREVIEW_CLIPS.size
}
