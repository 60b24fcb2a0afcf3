/*
 * Shows a string in the theme's body2 typography with the font weight set to medium; the explicit
 * fontWeight argument overrides whatever weight body2 defines.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Text in the body2 style at medium weight.
 */
@Composable
fun BodyTwoMediumText(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.body2,
        fontWeight = FontWeight.Medium
    )
}
