/*
 * Binds each Ems to a row, and passes the actions handler to every row. EmsDiffCallback decides
 * which items changed.
 */
package com.soltavik.emsinterface.controller.ems.list

import android.view.ViewGroup

import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.utilities.views.CustomListAdapter

class EmsListAdapter(
    private val _actionsHandler: EmsListActionsHandler
): CustomListAdapter<Ems, EmsViewHolder>(EmsDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmsViewHolder {
        return EmsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: EmsViewHolder, position: Int) {
        with(holder.binding) {
            ems = getItem(position)
            actionsHandler = _actionsHandler
            // Applies ems and actionsHandler immediately, so a recycled row shows its new item
            // before it is drawn.
            executePendingBindings()
        }
    }
}
