/*
 * Groups the player's two use cases so the view model receives them through one injected
 * parameter.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.domain.use_cases

import com.soltavik.nexusmobile.shared.domain.use_cases.GetLocalTimeEnabledUseCase

data class HostedClipPlayerUseCases(
    val getHostedClipStreamUri: GetHostedClipStreamUriUseCase,
    val getLocalTimeEnabled: GetLocalTimeEnabledUseCase
)
