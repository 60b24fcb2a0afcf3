/*
 * Supplies three channel variants whose names run from long to a single letter, so previews show
 * how name length is laid out. The count follows values and is 3.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting

class PreviewChannelProvider : PreviewParameterProvider<ChannelNotificationSetting> {
    override val values: Sequence<ChannelNotificationSetting> = sequenceOf(
        PREVIEW_CHANNEL_LONG_NAME,
        PREVIEW_CHANNEL_REGULAR_NAME,
        PREVIEW_CHANNEL_SHORT_NAME
    )
    override val count: Int = values.count()
}
