/*
 * Shows the notifications submenu title, read from string resources so it is translated, with the
 * default Text styling.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.soltavik.nexusmobile.R

@Composable
fun notificationSettingsTitle() {
    Text(text = stringResource(id = R.string.title_setting_submenu_notifications))
}
