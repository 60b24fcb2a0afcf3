/*
 * Turns one alarm type on or off for a single channel. It copies the channel's decoded
 * NotificationSetting with one flag changed, finds the matching Camera in the session, and writes
 * the re-encoded bitfield back. When disabling, it also asks the alarm repository to update that
 * camera's alarms. The other flags come from the passed-in setting, not from the session.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases

import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.ChannelNotificationSetting
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nvpinterface.model.camera.Camera

class SetChannelAlarmTypeEnabledUseCase(
    private val infoSession: InfoSession,
    private val alarmNotificationRepository: AlarmNotificationRepository
) {
    suspend operator fun invoke(
        channelNotificationSetting: ChannelNotificationSetting,
        alarmType: AlarmType,
        enabled: Boolean
    ) {
        // The when covers the three AlarmType cases; only the chosen flag changes, so Motion with
        // enabled=false keeps the signal-loss and tampering flags as given.
        val notificationSetting = when(alarmType) {
            is AlarmType.Motion -> channelNotificationSetting.notificationSetting.copy(motionEnabled = enabled)
            is AlarmType.SignalLoss -> channelNotificationSetting.notificationSetting.copy(signalLossEnabled = enabled)
            is AlarmType.Tampering -> channelNotificationSetting.notificationSetting.copy(tamperingEnabled = enabled)
        }

        // Throws IllegalArgumentException when no camera matches the server and channel pair, so
        // nothing is written.
        val camera: Camera = infoSession.getCamera(
            channelNotificationSetting.serverId,
            channelNotificationSetting.channelNumber
        ) ?: throw IllegalArgumentException("No camera found with matching serverId and channelNumber")

        infoSession.setNotificationSetting(camera, notificationSetting.toBitField())

        // Disabling an alarm type refreshes the stored alarms of that camera
        if (!enabled) {
            alarmNotificationRepository.updateAlarmsForCamera(infoSession.ems.hardwareId, camera)
        }
    }
}
