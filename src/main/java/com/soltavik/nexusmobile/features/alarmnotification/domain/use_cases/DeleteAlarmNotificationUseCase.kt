/*
 * Deletes a single alarm notification by passing it to the repository's vararg delete, which here
 * always receives exactly one element.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases

import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository

class DeleteAlarmNotificationUseCase(
    private val repository: AlarmNotificationRepository
) {
    suspend operator fun invoke(alarmNotification: AlarmNotification) {
        repository.delete(alarmNotification)
    }
}
