/*
 * Shows a pull-to-refresh list of PTZ presets from a PtzPresetsDialogState and, when that state
 * holds a save-dialog sub-state, a save dialog as well. The composable keeps no state of its own.
 * Every user action goes out through the lambda parameters, so any change appears only once the
 * caller passes in a new state.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model.PtzPresetsDialogState
import com.soltavik.nvpinterface.model.camera.PtzPreset
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun PtzPresetsDialog(
    state: PtzPresetsDialogState,
    refresh: () -> Unit,
    dismissDialog: () -> Unit,
    applyPtzPreset: (ptzPreset: PtzPreset) -> Unit,
    deletePtzPreset: (ptzPreset: PtzPreset) -> Unit,
    showSavePtzPresetDialog: (ptzPreset: PtzPreset) -> Unit,
    savePtzPreset: (presetIndex: Int, name: String) -> Unit,
    onNameFieldTextChange: (String) -> Unit
) {
    // The refresh indicator follows state.loading, so after a swipe calls refresh it keeps
    // spinning until the caller sets loading back to false.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = state.loading),
        onRefresh = refresh) {
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin),
                vertical = dimensionResource(id = R.dimen.activity_vertical_margin)
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each row's lambdas capture that row's own preset, so apply, save and delete always
            // act on the tapped item.
            items(state.ptzPresets) {
                PtzPresetItem(
                    ptzPreset = it,
                    showSavePresetDialog = { showSavePtzPresetDialog(it) },
                    deletePtzPreset = { deletePtzPreset(it) },
                    modifier = Modifier
                        .clickable {
                            applyPtzPreset(it)
                        }
                )
            }
        }
    }

    // The null check also lets the block read savePtzPresetDialogState as non-null.
    if (state.savePtzPresetDialogState != null) {
        // Save sends the index and text held in state, not the text field's own value. Typed text
        // therefore only counts once onNameFieldTextChange has written it back into state. A null
        // nameFieldErrorId shows no error.
        SavePtzPresetDialog(
            nameFieldText = state.savePtzPresetDialogState.nameFieldText,
            onNameFieldTextChange = onNameFieldTextChange,
            onSaveButtonClick = { savePtzPreset(state.savePtzPresetDialogState.presetIndex, state.savePtzPresetDialogState.nameFieldText) },
            onDismiss = dismissDialog,
            nameFieldError = state.savePtzPresetDialogState.nameFieldErrorId?.let { stringResource(id = it) }
        )
    }
}
