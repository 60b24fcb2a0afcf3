/*
 * Bundles the nine use cases that the alarm notifications tab uses into one value, so a consumer
 * takes a single constructor argument. As a data class it gains equals, hashCode and copy over
 * those references; it holds no other state and runs nothing.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetLocalTimeEnabledStateFlowUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.GetNotificationsEnabledUseCase

data class AlarmNotificationsTabUseCases(
    val getAlarmNotifications: GetAlarmNotificationsUseCase,
    val getHardwareIdEmsMap: GetHardwareIdEmsMapUseCase,
    val getNotificationsEnabled: GetNotificationsEnabledUseCase,
    val acknowledgeAlarmNotification: AcknowledgeAlarmNotificationUseCase,
    val acknowledgeAllAlarmNotifications: AcknowledgeAllAlarmNotificationsUseCase,
    val deleteAlarmNotification: DeleteAlarmNotificationUseCase,
    val deleteAllAlarmNotifications: DeleteAllAlarmNotificationsUseCase,
    val startAlarmNotificationVideoSession: StartAlarmNotificationVideoSessionUseCase,
    val getLocalTimeEnabledStateFlow: GetLocalTimeEnabledStateFlowUseCase,
)
