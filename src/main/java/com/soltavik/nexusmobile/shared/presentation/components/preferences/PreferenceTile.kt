package com.soltavik.nexusmobile.shared.presentation.components.preferences

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A preference row that only shows a title and its summary; it takes no input.
 */
@Composable
fun PreferenceTile(
    title: String,
    summary: String? = null,
    modifier: Modifier = Modifier
) {
    DefaultPreference(
        title = title,
        modifier = modifier,
        summary = summary
    )
}
