/*
 * Puts the alarm type checkbox content inside a Material Surface, which gives it a background and
 * content color.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun alarmTypeCheckboxSurface() {
    Surface(
        content = {
            alarmTypeCheckboxContent()
        },
    )
}
