/*
 * Keeps four composable text lambdas as single shared instances, each showing one string resource:
 * the screen title, an OK button label, and the title and message of a failed-download dialog.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

// Composable lambdas shared by the hosted clips screen and its download-failed dialog.
object `ComposableSingletons$HostedClipsScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(stringResource(R.string.title_hosted_clips))
    }
    /**
     * The RowScope receiver lets it fill a row-based content slot, and the label comes from the
     * platform's own OK string rather than the app's resources.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
    internal val `lambda-3`: @Composable () -> Unit = {
        Text(stringResource(R.string.dialog_hosted_clip_download_failed_title))
    }
    internal val `lambda-4`: @Composable () -> Unit = {
        Text(stringResource(R.string.dialog_hosted_clip_download_failed_message_no_space))
    }
}
