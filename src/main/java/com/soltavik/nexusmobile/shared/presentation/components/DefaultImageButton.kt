/*
 * Shows an icon inside DefaultButton, passing `onClick`, `modifier`, `outlined` and `enabled`
 * through unchanged. The button's look, outlined style and disabled behaviour therefore come from
 * DefaultButton, not from this wrapper. The previews render the filled and outlined variants with
 * a platform drawable.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.soltavik.nexusmobile.theme.AppTheme

@Composable
fun DefaultImageButton(
    onClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    outlined: Boolean = false,
    enabled: Boolean = true
) {
    DefaultButton(
        onClick = onClick,
        modifier = modifier,
        outlined = outlined,
        enabled = enabled
    ) {
        // A null `contentDescription` marks the icon as decorative, so accessibility services give
        // the button no spoken label.
        Icon(
            painter = painter,
            contentDescription = contentDescription
        )
    }
}

@Preview
@Composable
fun DefaultImageButtonPreview() {
    AppTheme {
        DefaultImageButton(
            painter = painterResource(id = android.R.drawable.checkbox_off_background),
            contentDescription = "Preview",
            onClick = {}
        )
    }
}

@Preview
@Composable
fun DefaultImageButtonOutlinedPreview() {
    AppTheme {
        DefaultImageButton(
            painter = painterResource(id = android.R.drawable.checkbox_off_background),
            contentDescription = "Preview",
            outlined = true,
            onClick = {}
        )
    }
}
