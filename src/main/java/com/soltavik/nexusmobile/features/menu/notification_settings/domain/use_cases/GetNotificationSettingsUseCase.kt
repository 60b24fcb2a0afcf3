/*
 * Builds a snapshot of notification settings from the session's camera groups. Each group becomes
 * one CaseNotificationSettings, and each camera in it becomes one ChannelNotificationSetting whose
 * stored bitfield is decoded by NotificationSetting.fromBitfield.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSetting
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.camera.CameraGroup

class GetNotificationSettingsUseCase(
    private val infoSession: InfoSession
) {
    /**
     * Reads infoSession.cameraGroups on every call, so the result reflects what the session holds
     * at that moment; an empty map gives an empty list.
     */
    operator fun invoke(): List<CaseNotificationSettings> {
        return infoSession.cameraGroups.values.map { cameraGroup: CameraGroup ->
            cameraGroup.toCaseNotificationSettings()
        }
    }

    companion object {
        private fun CameraGroup.toCaseNotificationSettings(): CaseNotificationSettings {
            return CaseNotificationSettings(
                id = id,
                name = name,
                channelNotificationSettings = cameras.values.map { it.toChannelNotificationSetting() }
            )
        }

        /**
         * serverId and channelNumber are copied because SetChannelAlarmTypeEnabledUseCase uses
         * that pair to find the camera again.
         */
        private fun Camera.toChannelNotificationSetting(): ChannelNotificationSetting {
            return ChannelNotificationSetting(
                groupId = groupID,
                serverId = serverID,
                channelNumber = channelNumber,
                name = name,
                notificationSetting = NotificationSetting.fromBitfield(notificationSetting)
            )
        }
    }
}
