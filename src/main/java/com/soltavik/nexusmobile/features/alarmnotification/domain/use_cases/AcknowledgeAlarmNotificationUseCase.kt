package com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases

import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository

class AcknowledgeAlarmNotificationUseCase(
    private val repository: AlarmNotificationRepository
) {

    suspend operator fun invoke(alarmNotification: AlarmNotification) {
        // Acknowledging sets isAcknowledged on a copy. The passed instance is not changed; only the
        // copy is written.
        repository.update(alarmNotification.copy(isAcknowledged = true))
    }

}
