/*
 * Draws a card holding a clip title on one line and an arrow button for expanding or collapsing
 * it. The caller owns the expanded state: the card only reads it to rotate the arrow and choose
 * the content description, and it reports taps through onExpandButton without changing anything
 * itself.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R

@Composable
fun HostedClipTitleCard(text: String, expanded: Boolean, onExpandButton: () -> Unit, modifier: Modifier = Modifier) {
    Card(modifier = modifier, backgroundColor = MaterialTheme.colors.surface) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The arrow icon is flipped upside down while the card is expanded
            IconButton(onClick = onExpandButton, modifier = Modifier
                .rotate(if (expanded) 180f else 0f)) {
                // The description names the action a tap performs: collapse while expanded, expand
                // otherwise.
                Icon(
                    painterResource(R.drawable.ic_arrow_down), contentDescription = if (expanded)
                        stringResource(R.string.cont_desc_collapse_hosted_clip) else
                        stringResource(R.string.cont_desc_expand_hosted_clip))
            }
        }
    }
}
