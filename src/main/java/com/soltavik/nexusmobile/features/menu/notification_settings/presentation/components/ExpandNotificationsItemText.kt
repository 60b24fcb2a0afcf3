/*
 * Draws the expand-notifications label from string resources. Like the collapse label, it can only
 * be called within a Row's content because it extends RowScope.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.soltavik.nexusmobile.R

@Composable
fun RowScope.expandNotificationsItemText() {
    Text(text = stringResource(id = R.string.label_menu_item_expand_notifications))
}
