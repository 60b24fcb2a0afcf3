/*
 * Exposes the shared InfoSession's server info list as LiveData, so callers observe updates
 * instead of fetching once.
 */
package com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases

import androidx.lifecycle.LiveData
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nvpinterface.model.server.ServerInfo

class GetServerInfoListUseCase(private val infoSession: InfoSession) {
    operator fun invoke(): LiveData<List<ServerInfo>> {
        return infoSession.getServerInfos()
    }
}
