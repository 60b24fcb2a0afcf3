package com.soltavik.nexusmobile.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app is dark only: white text on dark grey, with the orange accent on buttons, checkboxes
 * and switches.
 */
private val AppColors = darkColors(
    primary = nexusOrange,
    primaryVariant = drawerCardGray,
    secondary = nexusOrange,
    onSecondary = Color.White,
    surface = cardGray,
    background = backgroundGray,
    onBackground = Color.White,
    onSurface = Color.White,
    onPrimary = Color.White,
)

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = AppColors,
        typography = Typography(),
        shapes = Shapes(),
        content = content
    )
}
