/*
 * Builds fixed channel and case fixtures for previews. The base channels all use channel number 0
 * and group 0. PREVIEW_CASE renumbers them 1 to 3 under group 1, and PREVIEW_CASE_LIST derives
 * three cases from it. Each channel's groupId is kept equal to its case's id, because the preview
 * channel handler finds a case by groupId.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.preview_data

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSetting

/**
 * This is the only base channel with signalLossEnabled true, so previews show a mix of enabled and
 * disabled signal-loss flags.
 */
val PREVIEW_CHANNEL_LONG_NAME = ChannelNotificationSetting(
    channelNumber = 0,
    groupId = 0,
    serverId = 0,
    name = "TestChannelReallyLongName",
    notificationSetting = NotificationSetting(
        motionEnabled = true,
        tamperingEnabled = false,
        signalLossEnabled = true
    )
)
val PREVIEW_CHANNEL_REGULAR_NAME = ChannelNotificationSetting(
    channelNumber = 0,
    groupId = 0,
    serverId = 0,
    name = "TestChannel",
    notificationSetting = NotificationSetting(
        motionEnabled = true,
        tamperingEnabled = false,
        signalLossEnabled = false
    )
)
val PREVIEW_CHANNEL_SHORT_NAME = ChannelNotificationSetting(
    channelNumber = 0,
    groupId = 0,
    serverId = 0,
    name = "T",
    notificationSetting = NotificationSetting(
        motionEnabled = true,
        tamperingEnabled = false,
        signalLossEnabled = false
    )
)

/**
 * Each copy gets a distinct channel number and groupId 1 to match id. Channels stay unique within
 * the case because the preview handler matches on both keys.
 */
val PREVIEW_CASE = CaseNotificationSettings(
    id = 1,
    name = "Test Case",
    channelNotificationSettings = listOf(
        PREVIEW_CHANNEL_LONG_NAME.copy(
            channelNumber = 1,
            groupId = 1
        ),
        PREVIEW_CHANNEL_REGULAR_NAME.copy(
            channelNumber = 2,
            groupId = 1
        ),
        PREVIEW_CHANNEL_SHORT_NAME.copy(
            channelNumber = 3,
            groupId = 1
        )
    )
)

// Each case gets its index as id, and its channels are regrouped under that id
val PREVIEW_CASE_LIST = List(3) { index ->
    PREVIEW_CASE.copy(
        id = index,
        name = "${PREVIEW_CASE.name} $index",
        channelNotificationSettings = PREVIEW_CASE.channelNotificationSettings.map {
            // For index 2 the case becomes id 2, named "Test Case 2", with channels 1, 2 and 3 all
            // in group 2.
            it.copy(groupId = index)
        }
    )
}
