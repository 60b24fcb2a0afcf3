/*
 * Returns InfoSession's views LiveData as it is, so observers get the lists InfoSession posts; it
 * sends no request itself.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases

import androidx.lifecycle.LiveData
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nvpinterface.model.camera.View

class GetViewsUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke(): LiveData<List<View>> = infoSession.views
}
