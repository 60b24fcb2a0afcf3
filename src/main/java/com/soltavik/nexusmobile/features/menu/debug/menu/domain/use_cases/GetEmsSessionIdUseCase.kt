/*
 * Returns the session id from InfoSession unchanged, so callers must handle null.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession

class GetEmsSessionIdUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke(): String? = infoSession.getEMSSessionID()
}
