/*
 * Fills the top app bar's action row with the dropdown menu. The expand-all and collapse-all
 * actions are passed by position, so their order matters.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.TopAppBarActions(
    onExpandAll: () -> Unit,
    onCollapseAll: () -> Unit
) {
    TopAppBarDropdownMenu(onExpandAll, onCollapseAll)
}
