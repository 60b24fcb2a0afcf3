/*
 * Acknowledges all alarm notifications with one call to the repository's acknowledgeAll, adding no
 * checks or logic of its own.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases

import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository

class AcknowledgeAllAlarmNotificationsUseCase(
    private val repository: AlarmNotificationRepository
) {
    suspend operator fun invoke() {
        repository.acknowledgeAll()
    }
}
