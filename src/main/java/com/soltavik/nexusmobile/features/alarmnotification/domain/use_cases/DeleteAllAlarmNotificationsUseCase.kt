/*
 * Clears every stored alarm notification through the repository's deleteAll, with no filtering or
 * confirmation step here.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases

import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository

class DeleteAllAlarmNotificationsUseCase(
    private val repository: AlarmNotificationRepository
) {
    suspend operator fun invoke() {
        repository.deleteAll()
    }
}
