/*
 * Holds player state that survives the fragment being re-created. The local-time setting is read
 * once at construction, and the fragment writes the position and playing flag on pause and reads
 * them back on resume.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.soltavik.nexusmobile.features.hostedclips.player.domain.use_cases.HostedClipPlayerUseCases
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HostedClipPlayerViewModel @Inject constructor(
    val useCases: HostedClipPlayerUseCases
) : ViewModel() {

    val localTimeEnabled = useCases.getLocalTimeEnabled()

    /**
     * These defaults make a first showing start playing from position 0.
     */
    var playing = true
    var playerPosition = 0

    fun getHostedClipStreamUri(hostedClip: HostedClip): Uri {
        return useCases.getHostedClipStreamUri(hostedClip)
    }


}
