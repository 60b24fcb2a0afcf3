/*
 * Supplies the view model framework with an EmsViewModel built from the repository and the Ems
 * given at construction, which may be null.
 */
package com.soltavik.emsinterface.controller.ems

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRepository

class EditEmsViewModelFactory(
    private val _emsRepository: EmsRepository,
    private val _ems: Ems?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Any other requested class throws rather than being cast to the wrong type.
            modelClass.isAssignableFrom(EmsViewModel::class.java) ->
                EmsViewModel(_emsRepository, _ems) as T
            else -> throw IllegalArgumentException("ViewModel not found")
        }
    }
}
