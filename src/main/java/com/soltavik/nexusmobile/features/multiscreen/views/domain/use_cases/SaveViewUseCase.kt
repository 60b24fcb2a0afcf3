/*
 * Hands a view name to SessionHandler.sendSaveViewRequest exactly as given, including an empty
 * one, and returns its result.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases

import com.soltavik.nexusmobile.shared.data.SessionHandler

class SaveViewUseCase(
    private val sessionHandler: SessionHandler
) {
    operator fun invoke(name: String) = sessionHandler.sendSaveViewRequest(name)
}
