package com.soltavik.nexusmobile.shared.presentation.components.preferences

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltavik.nexusmobile.shared.presentation.components.DefaultSwitch

/**
 * A DefaultPreference with a DefaultSwitch at its end. Tapping the row or the switch reports the
 * opposite of checked; the caller passes the new value back in.
 */
@Composable
fun SwitchPreference(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
    enabled: Boolean = true
) {
    DefaultPreference(
        title = title,
        modifier = modifier.clickable(enabled = enabled) { onCheckedChange(!checked) },
        summary = summary,
        enabled = enabled
    ) {
        DefaultSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled
        )
    }
}
