/*
 * Shows one hosted clip as a card: a title row with a download control, and a details section
 * below it that appears when the card is expanded. The card keeps no state of its own. The caller
 * passes in the expanded, downloading and local-time flags, and each tap is sent back through one
 * of three callbacks, so the card only changes when the caller updates its own state. The preview
 * wires those callbacks to remembered local state to simulate expanding and a three-second
 * download.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipTitleCard
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.preview_data.HostedClipProvider
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.nexusmobile.features.hostedclips.shared.presentation.components.HostedClipDetailsCard
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.utilities.Logger

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HostedClipCard(
    hostedClip: HostedClip,
    expanded: Boolean,
    downloading: Boolean,
    localTimeEnabled: Boolean,
    onTitleCardClick: () -> Unit,
    onExpandButtonClick: () -> Unit,
    onDownloadButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Passes the clip name to Logger.tempLog on every composition, which makes it visible how
    // often each card recomposes.
    Logger.tempLog("Composing: ${hostedClip.name}")
    // The outer card is transparent and has no elevation, so it draws no background or shadow of
    // its own; only the inner download box shows a surface.
    Card(
        modifier = modifier,
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the title all the row width left beside the fixed 40dp download
                // box. Because clickable comes after the end padding in the chain, the 16dp gap
                // before the box does not respond to taps.
                HostedClipTitleCard(
                    hostedClip.name,
                    expanded,
                    onExpandButtonClick,
                    modifier = Modifier
                        .height(40.dp)
                        .weight(1f)
                        .padding(end = 16.dp)
                        .clickable { onTitleCardClick.invoke() }
                )

                // The 40x40 box matches the title height, so the row keeps the same size whether
                // it holds the spinner or the button.
                Card(
                    modifier = Modifier
                        .size(height = 40.dp, width = 40.dp),
                    backgroundColor = MaterialTheme.colors.surface
                ) {
                    // While a download runs, the spinner replaces the button, so this card offers
                    // no way to start a second download until downloading turns false.
                    if (downloading) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(4.dp),
                            color = MaterialTheme.colors.secondary
                        )
                    } else {
                        // The button is disabled when the clip is not downloadable. The 34dp icon
                        // plus 3dp padding on each side comes to 40dp, filling the box.
                        IconButton(
                            onClick = onDownloadButtonClick,
                            enabled = hostedClip.downloadable,
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_download),
                                    contentDescription = stringResource(R.string.cont_desc_download_hosted_clip),
                                    modifier = Modifier
                                        .padding(3.dp)
                                        .size(34.dp)
                                )
                            }
                        )
                    }
                }
            }

            // The details card is composed only while expanded; collapsing removes it from
            // composition entirely.
            if (expanded) {
                HostedClipDetailsCard(
                    hostedClip = hostedClip,
                    localTimeEnabled = localTimeEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun HostedClipCardPreview(
    @PreviewParameter(HostedClipProvider::class) hostedClip: HostedClip
) {
    // Starts expanded so the preview shows the details section at once.
    val expanded = remember { mutableStateOf(true) }
    val downloading = remember { mutableStateOf(false) }

    val clip = remember { mutableStateOf(hostedClip) }
    val scope = rememberCoroutineScope()

    AppTheme {
        Surface(color = MaterialTheme.colors.background) {
            HostedClipCard(
                hostedClip = clip.value,
                expanded = expanded.value,
                downloading = downloading.value,
                localTimeEnabled = true,
                onTitleCardClick = { },
                onExpandButtonClick = { expanded.value = !expanded.value },
                onDownloadButtonClick = {
                    scope.launch {
                        // Sets downloading to true for 3000 ms and then back to false, so the
                        // spinner shows for three seconds before the button returns.
                        downloading.value = true
                        delay(3000)
                        downloading.value = false
                    }
                }
            )
        }
    }
}
