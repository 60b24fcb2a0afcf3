/*
 * Hands each of the four sample channels to a Compose preview in turn, with count taken from the
 * list size.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.soltavik.nvpinterface.model.camera.ChannelInfo

class SampleChannelInfoProvider : PreviewParameterProvider<ChannelInfo> {
    override val values: Sequence<ChannelInfo> = SAMPLE_CHANNEL_INFO_LIST.asSequence()
    override val count: Int = SAMPLE_CHANNEL_INFO_LIST.size
}
