/*
 * Row holder that keeps its binding object so the adapter can set variables on it.
 */
package com.soltavik.emsinterface.controller.ems.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltavik.emsinterface.databinding.ListItemEmsBinding

class EmsViewHolder(val binding: ListItemEmsBinding): RecyclerView.ViewHolder(binding.root){
    companion object{
        fun from(parent: ViewGroup): EmsViewHolder {
            // Passing false leaves attaching the row to the RecyclerView. The parent is still
            // given so layout params resolve.
            return EmsViewHolder(ListItemEmsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
