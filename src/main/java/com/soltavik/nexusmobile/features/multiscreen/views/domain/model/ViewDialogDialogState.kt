/*
 * Models which secondary dialog the views dialog shows: none, a no-cameras notice, a delete
 * confirmation holding its target View, or a save form.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.model

import com.soltavik.nvpinterface.model.camera.View

sealed class ViewDialogDialogState {
    object None : ViewDialogDialogState()
    object NoCamerasAdded : ViewDialogDialogState()

    data class ConfirmDeleteView(
        val view: View
    ) : ViewDialogDialogState()

    /**
     * Both fields have defaults, so SaveView() gives an empty name field with a null error id.
     */
    data class SaveView(
        val nameFieldText: String = "",
        val nameFieldErrorId: Int? = null
    ) : ViewDialogDialogState()
}
