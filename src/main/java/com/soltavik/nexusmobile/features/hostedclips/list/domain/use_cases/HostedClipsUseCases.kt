/*
 * Bundles the five hosted clip list use cases into one value so a screen can receive them
 * together, each invoked through its property.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetLocalTimeEnabledUseCase

data class HostedClipsUseCases(
    val requestHostedClips: RequestHostedClipsUseCase,
    val getHostedClips: GetHostedClipsUseCase,
    val getHostedClipDownloadIdMap: GetHostedClipDownloadIdMapUseCase,
    val getLocalTimeEnabled: GetLocalTimeEnabledUseCase,
    val downloadHostedClip: DownloadHostedClipUseCase
)
