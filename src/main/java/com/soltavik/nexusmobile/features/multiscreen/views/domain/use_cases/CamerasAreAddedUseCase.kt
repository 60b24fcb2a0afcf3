/*
 * Reports whether any video sessions exist by returning SessionHandler.hasVideoSessions directly,
 * with no caching.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases

import com.soltavik.nexusmobile.shared.data.SessionHandler

class CamerasAreAddedUseCase(
    private val sessionHandler: SessionHandler
) {
    operator fun invoke() = sessionHandler.hasVideoSessions()
}
