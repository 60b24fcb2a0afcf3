/*
 * Supplies each of the five sample servers as its own preview parameter, with count taken from the
 * list size.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.soltavik.nvpinterface.model.server.ServerInfo

class SampleServerInfoProvider : PreviewParameterProvider<ServerInfo> {
    override val values: Sequence<ServerInfo> = SAMPLE_SERVER_INFO_LIST.asSequence()
    override val count: Int = SAMPLE_SERVER_INFO_LIST.size
}
