/*
 * Shows the given text as the content of DefaultButton, passing enabled, outlined, modifier and
 * onClick through unchanged, so its look and click handling come from DefaultButton.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltavik.nexusmobile.theme.AppTheme

@Composable
fun DefaultTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    outlined: Boolean = false,
    enabled: Boolean = true
) {
    DefaultButton(
        enabled = enabled,
        outlined = outlined,
        modifier = modifier,
        onClick = onClick
    ) {
        Text(text)
    }
}

@AppPreview
@Composable
fun DefaultTextButtonPreview() {
    AppTheme {
        DefaultTextButton(text = "Text Button", onClick = { })
    }
}

/**
 * The two previews differ only in outlined and use a no-op click handler.
 */
@AppPreview
@Composable
fun DefaultTextButtonOutlinedPreview() {
    AppTheme {
        DefaultTextButton(text = "Text Button", outlined = true, onClick = { })
    }
}
