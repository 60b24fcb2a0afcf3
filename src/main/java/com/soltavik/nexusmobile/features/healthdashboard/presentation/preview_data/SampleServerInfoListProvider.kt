/*
 * Supplies previews two server lists, the five-server sample and an empty list. count walks that
 * sequence once to get 2.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.soltavik.nvpinterface.model.server.ServerInfo

class SampleServerInfoListProvider : PreviewParameterProvider<List<ServerInfo>> {
    override val values: Sequence<List<ServerInfo>> = sequenceOf(
        SAMPLE_SERVER_INFO_LIST,
        emptyList()
    )
    override val count: Int = values.count()
}
