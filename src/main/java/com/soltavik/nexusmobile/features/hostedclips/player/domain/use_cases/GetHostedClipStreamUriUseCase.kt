/*
 * Turns a hosted clip into a playable stream Uri by asking the shared InfoSession for the URL of
 * the clip's id and parsing it.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.domain.use_cases

import android.net.Uri
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.nexusmobile.shared.data.InfoSession

class GetHostedClipStreamUriUseCase(private val infoSession: InfoSession) {

    operator fun invoke(hostedClip: HostedClip): Uri {
        return Uri.parse(infoSession.getHostedClipStreamUrl(hostedClip.id))
    }

}
