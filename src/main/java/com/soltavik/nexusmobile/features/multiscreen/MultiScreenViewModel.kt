/*
 * Tracks which multi-screen grid layout is shown, starting at four by two, and maps it to the
 * matching toggle-button drawable. Toggling moves to the layout's paired next entry, and the icon
 * LiveData updates to match.
 */
package com.soltavik.nexusmobile.features.multiscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MultiScreenViewModel : ViewModel() {
    private val _multiScreenInterface: MutableLiveData<MultiScreenInterface> =
        MutableLiveData(MultiScreenInterface.FOUR_BY_TWO)
    val multiScreenInterface: LiveData<MultiScreenInterface> = _multiScreenInterface
    val multiScreenInterfaceButtonIcon: LiveData<Int> = _multiScreenInterface.map { msi ->
        when (msi) {
            // The source starts non-null and is only ever set to next, so this branch fails loudly
            // rather than picking an icon.
            null -> throw IllegalStateException("_multiScreenInterface's value should never be null")
            MultiScreenInterface.TWO_BY_ONE -> R.drawable.ic_button_toggle_multi_screen_interface_list
            MultiScreenInterface.FOUR_BY_TWO -> R.drawable.ic_button_toggle_multi_screen_interface_grid
        }
    }
    var firstTimeLoading = true

    fun toggleMultiScreenInterface(): Job = viewModelScope.launch {
        // Each call flips the layout: FOUR_BY_TWO becomes TWO_BY_ONE, and a second call brings it
        // back.
        _multiScreenInterface.value = _multiScreenInterface.value!!.next
    }
}
