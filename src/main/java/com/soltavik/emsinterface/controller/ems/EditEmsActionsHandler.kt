/*
 * Declares the cancel and save callbacks that the EMS edit screen's bound views invoke.
 */
package com.soltavik.emsinterface.controller.ems

interface EditEmsActionsHandler {

    fun handleCancelButton()
    fun handleSaveButton()
}
