/*
 * Asks InfoSession to send the hosted clips request and returns nothing to the caller.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession

class RequestHostedClipsUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke() { infoSession.sendGetHostedClipsRequest() }
}
