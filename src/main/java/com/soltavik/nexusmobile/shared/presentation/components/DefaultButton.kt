/*
 * Wraps the Material Button so callers choose between a filled and an outlined style with one
 * flag, while onClick, modifier, enabled and the slot content pass straight through. The flag sets
 * both the color scheme and whether a border is drawn, and the four previews show each style with
 * a text label and with an icon inside AppTheme.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.theme.AppTheme

@Composable
fun DefaultButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    outlined: Boolean = false,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // Both branches use onSecondary for the content color, so only the background changes:
    // secondary when filled, the theme background when outlined.
    val colors = if (outlined) {
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onSecondary,
        )
    } else {
        ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondary,
            contentColor = MaterialTheme.colors.onSecondary,
        )
    }

    // A null border leaves the filled button with no outline, while the outlined style gets a 1 dp
    // stroke in the surface color.
    val stroke = if (outlined) {
        BorderStroke(width = 1.dp, color = MaterialTheme.colors.surface)
    } else null

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = stroke,
        colors = colors,
    ) {
        // The slot is called inside the Button's row, so several emitted children line up
        // horizontally.
        content()
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultButtonTextPreview() {
    AppTheme {
        // The empty click lambda means this preview only shows appearance.
        DefaultButton(
            { }
        ) {
            Text("Click Me!")
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultButtonTextOutlinedPreview() {
    AppTheme() {
        DefaultButton(
            { },
            outlined = true
        ) {
            Text("Click Me!")
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultButtonIconPreview() {
    AppTheme() {
        DefaultButton(
            { }
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "Add",
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultButtonIconOutlinedPreview() {
    AppTheme() {
        // Icon content with outlined set to true, to compare against the filled icon preview
        // above.
        DefaultButton(
            { },
            outlined = true
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "Add",
            )
        }
    }
}
