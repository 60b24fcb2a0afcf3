/*
 * Returns InfoSession's LiveData list of hosted clips; it sends no request itself, which
 * RequestHostedClipsUseCase does.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases

import androidx.lifecycle.LiveData

import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.nexusmobile.shared.data.InfoSession

class GetHostedClipsUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke(): LiveData<List<HostedClip>> = infoSession.hostedClips
}
