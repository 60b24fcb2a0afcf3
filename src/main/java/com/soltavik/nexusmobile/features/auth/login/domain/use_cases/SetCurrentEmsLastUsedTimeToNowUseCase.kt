/*
 * Stamps the session's current Ems with the present instant, stores that copy back in the session,
 * and then persists it through the repository.
 */
package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import com.soltavik.emsinterface.model.ems.EmsRepository
import com.soltavik.nexusmobile.shared.data.InfoSession

import java.time.Instant

class SetCurrentEmsLastUsedTimeToNowUseCase(
    private val infoSession: InfoSession,
    private val repository: EmsRepository
) {
    suspend operator fun invoke() {
        val prevEms = infoSession.ems
        val newEms = prevEms.copy(lastUsedTimeUtc = Instant.now())
        infoSession.ems = newEms
        repository.update(newEms)
    }
}
