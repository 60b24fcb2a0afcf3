/*
 * Supplies preview parameters for a clip list, first the five sample clips and then an empty list,
 * so a preview renders both the filled and empty states.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip

class HostedClipListProvider : PreviewParameterProvider<List<HostedClip>> {
    override val values: Sequence<List<HostedClip>> = sequenceOf(
        PREVIEW_CLIPS,
        emptyList()
    )
    /**
     * Counting iterates values once; sequenceOf can be iterated again, so values stays usable
     * afterwards and the count is two.
     */
    override val count: Int = values.count()
}
