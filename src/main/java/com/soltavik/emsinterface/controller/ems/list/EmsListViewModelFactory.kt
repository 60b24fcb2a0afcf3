/*
 * Hands the repository it was built with to each EmsListViewModel it creates, as a
 * ViewModelProvider factory.
 */
package com.soltavik.emsinterface.controller.ems.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltavik.emsinterface.model.ems.EmsRepository

class EmsListViewModelFactory(
    private val _emsRepository: EmsRepository
) : ViewModelProvider.Factory {

    /**
     * The cast holds because only EmsListViewModel passes the check; any other class throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // True for EmsListViewModel and for any supertype of it, such as ViewModel, since it
            // asks whether modelClass can hold an EmsListViewModel.
            modelClass.isAssignableFrom(EmsListViewModel::class.java) ->
                EmsListViewModel(_emsRepository) as T
            else -> throw IllegalArgumentException("ViewModel not found")
        }
    }
}
