package com.soltavik.emsinterface.controller.ems.list

import androidx.recyclerview.widget.DiffUtil
import com.soltavik.emsinterface.model.ems.Ems

/**
 * Rows are the same EMS when their ids match, and unchanged when every field is equal.
 */
class EmsDiffCallback : DiffUtil.ItemCallback<Ems>() {
    override fun areItemsTheSame(oldItem: Ems, newItem: Ems): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Ems, newItem: Ems): Boolean = oldItem == newItem
}
