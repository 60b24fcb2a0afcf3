/*
 * Returns the notifications-enabled LiveData from InfoSession, not from the preference repository,
 * for callers to observe.
 */
package com.soltavik.nexusmobile.shared.domain.use_cases

import androidx.lifecycle.LiveData
import com.soltavik.nexusmobile.shared.data.InfoSession

class GetNotificationsEnabledUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke(): LiveData<Boolean> {
        return infoSession.getNotificationsEnabled()
    }
}
