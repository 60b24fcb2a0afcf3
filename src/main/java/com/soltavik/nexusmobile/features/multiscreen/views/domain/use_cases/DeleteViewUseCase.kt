/*
 * Passes the given view to InfoSession.sendDeleteViewRequest and returns that call's result, doing
 * no other work.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nvpinterface.model.camera.View

class DeleteViewUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke(view: View) = infoSession.sendDeleteViewRequest(view)
}
