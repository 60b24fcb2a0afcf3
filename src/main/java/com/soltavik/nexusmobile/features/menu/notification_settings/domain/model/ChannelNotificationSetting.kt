/*
 * Pairs one channel's group, server and number with its name and alarm flags.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.model

data class ChannelNotificationSetting(
    val groupId: Int,
    val serverId: Int,
    val channelNumber: Int,
    val name: String,
    val notificationSetting: NotificationSetting,
)
