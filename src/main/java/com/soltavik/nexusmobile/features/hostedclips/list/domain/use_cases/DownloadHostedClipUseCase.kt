/*
 * Queues a hosted clip for download with the system DownloadManager, saving it as an mp4 in a
 * subfolder of the public Movies directory. InfoSession supplies the stream URL for the clip id
 * and then stores the returned download id under that clip id.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.nexusmobile.shared.data.InfoSession

class DownloadHostedClipUseCase(
    private val downloadManager: DownloadManager,
    private val infoSession: InfoSession
) {
    operator fun invoke(hostedClip: HostedClip) {
        val hostedClipStreamUrl = infoSession.getHostedClipStreamUrl(hostedClip.id)
        val request = DownloadManager.Request(Uri.parse(hostedClipStreamUrl))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_MOVIES,
                "Nexus_Mobile_Hosted_Clips/${toFileName(hostedClip.name)}.mp4"
            )
            .setRequiresCharging(false)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        val hostedClipDownloadId = downloadManager.enqueue(request)
        infoSession.addHostedClipDownloadId(hostedClip.id, hostedClipDownloadId)
    }

    /**
     * Replaces slashes, backslashes and NUL with underscores so the name stays one path segment,
     * e.g. "a/b" becomes "a_b".
     */
    private fun toFileName(name: String): String =
        name.replace('/', '_').replace('\\', '_').replace('\u0000', '_')
}
