/*
 * Checks that an alarm notification matches the current session, then opens a video session on the
 * notification's camera in live or playback mode. The hardware id must equal the connected EMS's
 * id. The camera must resolve by server id and channel number. Its name must match unless
 * allowNameMismatch is true. Each failed check throws an InvalidAlarmNotificationException
 * subtype. Once the checks pass, the new session becomes the selected one on sessionHandler and
 * its camera's video state is set.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases

import com.soltavik.core.VideoState
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.InvalidAlarmNotificationException
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nvpinterface.model.camera.Camera
import java.time.ZoneId
import java.time.ZonedDateTime

class StartAlarmNotificationVideoSessionUseCase(
    private val sessionHandler: SessionHandler,
) {
    operator fun invoke(alarmNotification: AlarmNotification, allowNameMismatch: Boolean = false) {
        // Make sure the notification belongs to the connected EMS.
        if (sessionHandler.infoSession.ems.hardwareId != alarmNotification.hardwareId) {
            throw InvalidAlarmNotificationException.EmsMismatch()
        }
        val camera: Camera =
            sessionHandler.infoSession.getCamera(alarmNotification.serverId, alarmNotification.channelNumber)
                ?: throw InvalidAlarmNotificationException.ChannelNotFound()

        // When allowNameMismatch is true, a camera whose name differs still opens, as long as the
        // server id and channel number resolve.
        if (!allowNameMismatch && camera.name != alarmNotification.channelName) {
            throw InvalidAlarmNotificationException.ChannelNameMismatch()
        }

        sessionHandler.addVideoSession(
            camera.groupID,
            camera.id,
        ).also {
            sessionHandler.setSelectedVideoSession(it)
        }

        // The video state is set on the camera read back from the selected session, not on the
        // camera looked up above; a null there is also reported as ChannelNotFound.
        val alarmCamera = sessionHandler.getSelectedVideoSession()?.camera ?: throw InvalidAlarmNotificationException.ChannelNotFound()

        // The session's local-time setting wins; otherwise the server zone is used, falling back
        // to the device zone when the notification carries none.
        val zoneId = if (sessionHandler.infoSession.useLocalTime) {
            ZoneId.systemDefault()
        } else {
            alarmNotification.serverTimeZone ?: ZoneId.systemDefault()
        }

        val startTime = alarmNotification.startTime?.let { ZonedDateTime.ofInstant(it, zoneId) }

        // An alarm that is still active, or one without a start time, opens live. Otherwise
        // playback starts at the alarm's start: for example, 12:00Z in a UTC+2 zone gives a local
        // start of 14:00.
        if (alarmNotification.isAlarming || startTime == null) {
            alarmCamera.currentVideoState = VideoState.vsLive
        } else {
            alarmCamera.currentVideoState = VideoState.vsPlayback
            alarmCamera.startStreamTime = startTime.toLocalDateTime()
        }
    }
}
