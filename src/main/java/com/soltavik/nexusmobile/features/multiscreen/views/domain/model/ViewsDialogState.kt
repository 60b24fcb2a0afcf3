/*
 * Combines the views dialog's loading flag, View list and nested secondary dialog; the defaults
 * give an idle, empty screen with no secondary dialog open.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.model

import com.soltavik.nvpinterface.model.camera.View

data class ViewsDialogState(
    val loading: Boolean = false,
    val views: List<View> = emptyList(),
    val dialogState: ViewDialogDialogState = ViewDialogDialogState.None
)
