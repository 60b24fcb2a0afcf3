/*
 * Draws one settings row in Jetpack Compose: a title with an optional summary on the left, an
 * optional caller-supplied control on the right, and a faded divider beneath. The outer column
 * pads start, top and end by 16dp, and the divider's own 16dp top padding spaces the text from the
 * line.
 */
package com.soltavik.nexusmobile.shared.presentation.components.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltavik.nexusmobile.theme.AppTheme

@Composable
fun DefaultPreference(
    title: String,
    modifier: Modifier = Modifier,
    summary: String? = null,
    enabled: Boolean = true,
    content: @Composable() (() -> Unit)? = null,
) {
        Column(
            modifier = modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) lets the text column take all the width the content slot leaves,
                // pushing the content to the row's end; when enabled is false only this text fades
                // to 0.6 alpha, while the content keeps full opacity and nothing here blocks its
                // input.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(if (enabled) 1f else 0.6f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        fontSize = 15.sp,
                        text = title,
                    )
                    // A null summary renders nothing, leaving the title alone in the column.
                    if (summary != null) Text(
                        text = summary,
                        modifier = Modifier.alpha(0.6f),
                        fontSize = 13.sp,
                    )
                }
                content?.invoke()
            }
            // Bottom padding is zero here and on the outer column, so the divider sits at the
            // row's lower edge and stacked rows add no extra gap.
            Divider(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .alpha(0.6f),
            )
        }
}

@Preview(showBackground = true)
@Composable
fun DefaultPreferencePreview() {
    AppTheme {
        DefaultPreference(
            title = "Dark theme",
            summary = "Toggle between light and dark theme",
        )
    }
}
