/*
 * Draws a Material switch whose colors come from the current MaterialTheme. Each disabled color is
 * the matching enabled color turned gray by the private toGrayscale extension. The caller owns the
 * state: it passes checked and gets changes through onCheckedChange.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorModel
import com.soltavik.nexusmobile.theme.AppTheme

@Composable
fun DefaultSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true
) {
    Switch(
        checked = checked,
        modifier = modifier,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = MaterialTheme.colors.onSecondary,
            checkedTrackColor = MaterialTheme.colors.secondary,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = MaterialTheme.colors.surface,
            uncheckedTrackColor = MaterialTheme.colors.onPrimary,
            uncheckedTrackAlpha = 1f,
            disabledCheckedThumbColor = MaterialTheme.colors.onSecondary.toGrayscale(),
            disabledCheckedTrackColor = MaterialTheme.colors.secondary.toGrayscale(),
            disabledUncheckedThumbColor = MaterialTheme.colors.surface.toGrayscale(),
            disabledUncheckedTrackColor = MaterialTheme.colors.onPrimary.toGrayscale()
        )
    )
}

/**
 * Weights red, green and blue by 0.299, 0.587 and 0.114, which sum to 1, and writes the result
 * into all three channels. For a pure red (1, 0, 0), every channel becomes 0.299. A non-RGB color
 * fails the require with an IllegalArgumentException.
 */
private fun Color.toGrayscale(): Color {
    require(this.colorSpace.model == ColorModel.Rgb) {
        "toGrayscale() should only be used on RGB colors"
    }
    val (luminanceRed, luminanceGreen, luminanceBlue) = Triple(0.299f, 0.587f, 0.114f)
    // Calculate luminance
    val component = red * luminanceRed + green * luminanceGreen + blue * luminanceBlue
    val gray = component.coerceIn(0f, 255f)
    // Copy with the gray value in every color channel, keeping alpha
    return copy(red = gray, green = gray, blue = gray)
}

/**
 * The four previews differ only in enabled and checked, one for each combination.
 */
@AppPreview
@Composable
fun DefaultSwitchPreviewEnabledAndChecked() {
    AppTheme {
        DefaultSwitch(
            checked = true
        )
    }
}

@AppPreview
@Composable
fun DefaultSwitchPreviewEnabledAndUnchecked() {
    AppTheme {
        DefaultSwitch(
            checked = false
        )
    }
}

@AppPreview
@Composable
fun DefaultSwitchPreviewDisabledAndChecked() {
    AppTheme {
        DefaultSwitch(
            enabled = false,
            checked = true
        )
    }
}

@AppPreview
@Composable
fun DefaultSwitchPreviewDisabledAndUnchecked() {
    AppTheme {
        DefaultSwitch(
            enabled = false,
            checked = false
        )
    }
}
