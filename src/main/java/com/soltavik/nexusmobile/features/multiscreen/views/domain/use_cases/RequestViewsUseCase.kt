/*
 * Calls InfoSession.sendGetViewsRequest with no arguments and returns its result; reading the
 * views happens elsewhere.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession

class RequestViewsUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke() = infoSession.sendGetViewsRequest()
}
