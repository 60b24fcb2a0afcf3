/*
 * Holds the state of a dialog that lists, saves, applies and deletes camera views, and exposes it
 * to Compose as a State. A LiveData of views from the use cases is observed from construction
 * until onCleared, and each emission replaces the list. onEvent sends each UI event to a private
 * handler, which launches a coroutine in viewModelScope to update the state, call a use case, or
 * both. Handlers that start a request set loading to true and count on the next views emission to
 * clear it.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.multiscreen.views.domain.model.ViewDialogDialogState
import com.soltavik.nexusmobile.features.multiscreen.views.domain.model.ViewsDialogEvent
import com.soltavik.nexusmobile.features.multiscreen.views.domain.model.ViewsDialogState
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.ViewsDialogUseCases
import com.soltavik.nvpinterface.model.camera.View
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ViewsDialogViewModel @Inject constructor(
    private val useCases: ViewsDialogUseCases
) : ViewModel() {

    private val _state = mutableStateOf(ViewsDialogState())
    val state: State<ViewsDialogState> = _state

    /**
     * Each emitted list replaces views and ends any loading started by refresh, save or delete.
     */
    private val viewsObserver = Observer<List<View>> { views ->
        _state.value = state.value.copy(views = views, loading = false)
    }

    /**
     * Property initializers run in declaration order, so viewsObserver must be declared above this
     * line or a null observer would be registered. observeForever is not tied to a lifecycle
     * owner.
     */
    private val views = useCases.getViews().apply {
        observeForever(viewsObserver)
    }

    init {
        // init runs after the property initializers, so the observer is already registered when
        // the first request goes out.
        onRefresh()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the forever observer would keep receiving updates and holding this
        // ViewModel after it is cleared.
        views.removeObserver(viewsObserver)
    }

    fun onEvent(event: ViewsDialogEvent) {
        when (event) {
            is ViewsDialogEvent.DismissDialog -> onDismissDialog()
            is ViewsDialogEvent.HandleSaveViewButtonClick -> onHandleSaveViewButtonClick()
            is ViewsDialogEvent.HandleDeleteViewButtonClick -> onHandleDeleteViewButtonClick(event)
            is ViewsDialogEvent.Refresh -> onRefresh()
            is ViewsDialogEvent.SetNameFieldText -> onSetNameFieldText(event)
            is ViewsDialogEvent.SaveView -> onSaveView(event)
            is ViewsDialogEvent.ApplyView -> onApplyView(event)
            is ViewsDialogEvent.DeleteView -> onDeleteView(event)
        }
    }

    private fun onDismissDialog() {
        viewModelScope.launch {
            _state.value = state.value.copy(dialogState = ViewDialogDialogState.None)
        }
    }

    private fun onHandleSaveViewButtonClick() {
        viewModelScope.launch {
            // When cameras are added, this opens an empty SaveView dialog. Otherwise it opens the
            // NoCamerasAdded dialog.
            if(useCases.camerasAreAdded()){
                _state.value = state.value.copy(dialogState = ViewDialogDialogState.SaveView())
            }else{
                _state.value = state.value.copy(dialogState = ViewDialogDialogState.NoCamerasAdded)
            }

        }
    }

    private fun onRefresh() {
        viewModelScope.launch {
            _state.value = state.value.copy(loading = true)
            useCases.requestViews()
        }
    }

    private fun onSetNameFieldText(event: ViewsDialogEvent.SetNameFieldText) {
        viewModelScope.launch {
            // Each text change rebuilds SaveView with only the text, which drops any earlier
            // error.
            _state.value = state.value.copy(dialogState = ViewDialogDialogState.SaveView(event.text))
        }
    }

    private fun onSaveView(event: ViewsDialogEvent.SaveView) {
        viewModelScope.launch {
            // A blank name such as "  " gets the blank error. A name that exactly matches an
            // existing view, including case, gets the taken error. In both cases the dialog stays
            // open with the typed text.
            if (event.name.isBlank()) {
                _state.value = state.value.copy(
                    dialogState = ViewDialogDialogState.SaveView(
                        event.name,
                        R.string.error_text_field_blank
                    )
                )
            } else if (state.value.views.any { it.name == event.name }) {
                _state.value = state.value.copy(
                    dialogState = ViewDialogDialogState.SaveView(
                        event.name,
                        R.string.dialog_save_new_view_error_name_taken
                    )
                )
            } else {
                // The dialog closes and loading shows before saveView runs. Loading clears when
                // the views observer next fires.
                _state.value = state.value.copy(
                    loading = true,
                    dialogState = ViewDialogDialogState.None
                )
                useCases.saveView(event.name)
            }
        }
    }

    private fun onApplyView(event: ViewsDialogEvent.ApplyView) {
        viewModelScope.launch {
            // Applying a view leaves the dialog state and loading unchanged.
            useCases.applyView(event.view)
        }
    }

    private fun onHandleDeleteViewButtonClick(event: ViewsDialogEvent.HandleDeleteViewButtonClick) {
        viewModelScope.launch {
            // Delete clicks only open a confirmation. The DeleteView event does the actual delete.
            _state.value = state.value.copy(dialogState = ViewDialogDialogState.ConfirmDeleteView(event.view))
        }
    }

    private fun onDeleteView(event: ViewsDialogEvent.DeleteView) {
        viewModelScope.launch {
            // dialogState is left as it is here, and loading waits for the next views emission.
            _state.value = state.value.copy(loading = true)
            useCases.deleteView(event.view)
        }
    }
}
