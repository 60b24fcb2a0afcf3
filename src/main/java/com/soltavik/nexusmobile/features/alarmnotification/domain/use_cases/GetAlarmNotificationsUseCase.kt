/*
 * Returns the repository's alarmNotifications LiveData without wrapping or transforming it, so
 * observers receive the repository's own updates directly.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases

import androidx.lifecycle.LiveData
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository

class GetAlarmNotificationsUseCase(
    private val repository: AlarmNotificationRepository
) {
    operator fun invoke(): LiveData<List<AlarmNotification>> = repository.alarmNotifications
}
