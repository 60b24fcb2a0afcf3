/*
 * Models which dialog the alarm notifications tab shows; only the name-mismatch dialog carries the
 * notification it concerns.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation.model

import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification

sealed class AlarmNotificationsTabDialog {
    object ChannelNotFound : AlarmNotificationsTabDialog()
    data class ChannelNameMismatch(val alarmNotification: AlarmNotification) : AlarmNotificationsTabDialog()
}
