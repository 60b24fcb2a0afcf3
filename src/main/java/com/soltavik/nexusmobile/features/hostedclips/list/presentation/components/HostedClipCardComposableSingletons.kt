/*
 * Holds one composable that draws the download icon, with its content description read from string
 * resources, as a single shared instance that callers reuse instead of rebuilding.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

// Composable lambdas shared by the hosted clip card.
object `ComposableSingletons$HostedClipCardKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_download), stringResource(R.string.cont_desc_download_hosted_clip))
    }
}
