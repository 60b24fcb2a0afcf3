/*
 * Asks the shared InfoSession to request server health status and returns nothing itself.
 */
package com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession

class RequestServerInfoListUseCase(private val infoSession: InfoSession) {
    operator fun invoke() {
         infoSession.requestServerHealthStatus()
    }
}
