/*
 * Callbacks for the list's edit, delete and add-new actions on Ems items.
 */
package com.soltavik.emsinterface.controller.ems.list

import com.soltavik.emsinterface.model.ems.Ems

interface EmsListActionsHandler {
    fun handleEditButton(ems: Ems)

    fun handleDeleteButton(ems: Ems)

    fun handleAddNewEmsButton()
}
