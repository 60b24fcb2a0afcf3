/*
 * Forwards a chosen camera view to the shared SessionHandler's applyView and returns that call's
 * result unchanged.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases

import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nvpinterface.model.camera.View

class ApplyViewUseCase(
    private val sessionHandler: SessionHandler
) {
    operator fun invoke(view: View) = sessionHandler.applyView(view)
}
