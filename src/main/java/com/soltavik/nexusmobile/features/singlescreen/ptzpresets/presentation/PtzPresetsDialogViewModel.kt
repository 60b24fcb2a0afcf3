/*
 * Holds the state for a PTZ preset list dialog and its nested save-preset dialog, and turns UI
 * events into use-case calls. The preset list comes from a LiveData returned by getPtzPresets,
 * which is observed from construction until onCleared. Each emission replaces the list and clears
 * loading. Refresh, save and delete set loading to true and only send a request, so the outcome
 * shows up through that same observer. Save checks the name locally before it calls the use case.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model.PtzPresetsDialogEvent
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model.PtzPresetsDialogState
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model.SavePtzPresetDialogState
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.PtzPresetsDialogUseCases
import com.soltavik.nvpinterface.model.camera.PtzPreset

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PtzPresetsDialogViewModel @Inject constructor(
    private val useCases: PtzPresetsDialogUseCases
) : ViewModel() {

    /**
     * Every handler writes a copied value, so Compose sees a new object and recomposes; the public
     * state is the read-only view of this.
     */
    private val _state = mutableStateOf(PtzPresetsDialogState())
    val state: State<PtzPresetsDialogState> = _state

    /**
     * Declared above ptzPresets because property initializers run in order, so the observer exists
     * when the next initializer registers it.
     */
    private val ptzPresetsObserver = Observer<List<PtzPreset>> { ptzPresets ->
        _state.value = state.value.copy(loading = false, ptzPresets = ptzPresets)
    }
    /**
     * observeForever has no lifecycle owner, so this registration lasts until onCleared removes
     * it.
     */
    private val ptzPresets = useCases.getPtzPresets().also {
        it.observeForever(ptzPresetsObserver)
    }

    /**
     * Runs after the property initializers, so the observer is attached before the first request
     * is sent.
     */
    init {
        onRefresh()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the LiveData would keep the observer, and through it this ViewModel, after
        // the ViewModel is cleared.
        ptzPresets.removeObserver(ptzPresetsObserver)
    }

    fun onEvent(event: PtzPresetsDialogEvent) {
        when(event) {
            is PtzPresetsDialogEvent.Refresh -> onRefresh()
            is PtzPresetsDialogEvent.DismissDialog -> onDismissDialog()
            is PtzPresetsDialogEvent.ApplyPtzPreset -> onApplyPtzPreset(event)
            is PtzPresetsDialogEvent.ShowSavePtzPresetDialog -> onShowSavePresetDialog(event)
            is PtzPresetsDialogEvent.SavePtzPreset -> onSavePtzPreset(event)
            is PtzPresetsDialogEvent.DeletePtzPreset -> onDeletePtzPreset(event)
            is PtzPresetsDialogEvent.SetNameFieldText -> onSetNameFieldText(event)
        }
    }

    private fun onRefresh() {
        viewModelScope.launch {
            _state.value = state.value.copy(loading = true)
            useCases.requestPtzPresets()
        }
    }

    /**
     * Only closes the save sub-dialog by nulling its state; the preset list and the loading flag
     * stay as they are.
     */
    private fun onDismissDialog() {
        viewModelScope.launch {
            _state.value = state.value.copy(savePtzPresetDialogState = null)
        }
    }

    private fun onApplyPtzPreset(event: PtzPresetsDialogEvent.ApplyPtzPreset) {
        viewModelScope.launch {
            useCases.applyPtzPreset(event.ptzPreset)
        }
    }

    private fun onShowSavePresetDialog(event: PtzPresetsDialogEvent.ShowSavePtzPresetDialog) {
        viewModelScope.launch {
            // Opens the save dialog with the chosen preset's index and current name, so editing
            // starts from the existing name.
            _state.value = state.value.copy(
                savePtzPresetDialogState = SavePtzPresetDialogState(
                    presetIndex = event.ptzPreset.index,
                    nameFieldText = event.ptzPreset.name
                )
            )
        }
    }

    /**
     * The blank check runs first, then the duplicate check; only a name that passes both closes
     * the sub-dialog and saves. With "Gate" at index 1 and "Door" at index 2, saving index 2 as
     * "gate" is rejected, while saving index 1 as "GATE" passes because its own index is skipped.
     */
    private fun onSavePtzPreset(event: PtzPresetsDialogEvent.SavePtzPreset) {
        viewModelScope.launch {
            when {
                event.name.isBlank() -> {
                    // The !! requires the save dialog to be open; if its state is null, this
                    // throws.
                    _state.value = state.value.copy(
                        savePtzPresetDialogState = state.value.savePtzPresetDialogState!!.copy(
                            nameFieldErrorId = R.string.error_text_field_blank
                        )
                    )
                }
                state.value.ptzPresets.nameIsTaken(event.index, event.name) -> {
                    _state.value = state.value.copy(
                        savePtzPresetDialogState = state.value.savePtzPresetDialogState!!.copy(
                            nameFieldErrorId = R.string.dialog_save_ptz_preset_error_name_taken
                        )
                    )
                }
                else -> {
                    // Loading is cleared only when the observer receives a new list.
                    _state.value = state.value.copy(loading = true, savePtzPresetDialogState = null)
                    useCases.savePtzPreset(event.index, event.name)
                }
            }
        }
    }

    private fun onDeletePtzPreset(event: PtzPresetsDialogEvent.DeletePtzPreset) {
        viewModelScope.launch {
            _state.value = state.value.copy(loading = true)
            useCases.deletePtzPreset(event.ptzPreset)
        }
    }

    private fun onSetNameFieldText(event: PtzPresetsDialogEvent.SetNameFieldText) {
        viewModelScope.launch {
            // Clearing the error on each keystroke keeps an old message from staying after the
            // user edits the name.
            _state.value = state.value.copy(
                savePtzPresetDialogState = state.value.savePtzPresetDialogState!!.copy(
                    nameFieldText = event.text,
                    nameFieldErrorId = null
                )
            )
        }
    }

    // True if a preset at another index already has this name, ignoring case
    private fun List<PtzPreset>.nameIsTaken(index: Int, name: String): Boolean {
        // A linear scan; an empty list returns false.
        for (ptzPreset in this) {
            if (ptzPreset.index != index && ptzPreset.name.equals(name, true)) return true
        }
        return false
    }
}
