/*
 * Draws the filled vertical three-dot icon. Its content description is a fixed literal rather than
 * a string resource, so screen readers announce it untranslated.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable

@Composable
fun notificationSettingsMoreIcon() {
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = "Notification settings",
    )
}
