/*
 * Holds the alarm notifications tab's UI state as one immutable value. Each field has a default,
 * so the bare constructor gives a starting state: nothing listed or expanded, local time on,
 * notifications off, nothing selected.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation.model

import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.EmsWrapper

data class AlarmNotificationsTabState(
    val alarmNotifications: List<AlarmNotification> = emptyList(),
    val hardwareIdEmsMap: Map<String, EmsWrapper> = emptyMap(),
    val expandedAlarmIds: Set<String> = emptySet(),
    val localTimeEnabled: Boolean = true,
    val notificationsEnabled: Boolean = false,
    val dialog: AlarmNotificationsTabDialog? = null,
    val selectedAlarmNotification: AlarmNotification? = null,
)
