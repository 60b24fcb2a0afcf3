/*
 * Exposes InfoSession's observable map from hosted clip id to download id, passing the LiveData
 * through unchanged.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases

import androidx.lifecycle.LiveData

import com.soltavik.nexusmobile.shared.data.InfoSession

class GetHostedClipDownloadIdMapUseCase(
    private val infoSession: InfoSession
) {
    operator fun invoke(): LiveData<Map<Int, Long>> = infoSession.hostedClipDownloadIdMap
}
