/*
 * Lists the inputs the views dialog accepts: objects for refresh, the save-button click and
 * dismissal, and data classes carrying name text or a target View.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.model

import com.soltavik.nvpinterface.model.camera.View

sealed class ViewsDialogEvent {
    object Refresh : ViewsDialogEvent()
    object HandleSaveViewButtonClick : ViewsDialogEvent()
    object DismissDialog : ViewsDialogEvent()
    data class SetNameFieldText(val text: String) : ViewsDialogEvent()
    data class SaveView(val name: String) : ViewsDialogEvent()
    data class ApplyView(val view: View) : ViewsDialogEvent()
    /**
     * The button click and the actual deletion are separate events that both carry the view, just
     * as HandleSaveViewButtonClick is separate from SaveView(name).
     */
    data class HandleDeleteViewButtonClick(val view: View) : ViewsDialogEvent()
    data class DeleteView(val view: View) : ViewsDialogEvent()
}
