/*
 * IllegalArgumentException subtypes with no message, one per failed notification check, so a when
 * over them can be exhaustive.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.model

sealed class InvalidAlarmNotificationException : IllegalArgumentException() {
    class EmsMismatch : InvalidAlarmNotificationException()
    class ChannelNotFound : InvalidAlarmNotificationException()
    class ChannelNameMismatch : InvalidAlarmNotificationException()
}
