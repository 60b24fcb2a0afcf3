/*
 * Renders the saved-views screen. It shows a pull-to-refresh list of views, a button to save the
 * current one, and at most one dialog chosen from the state's dialogState. ViewsDialog holds no
 * state of its own: every tap or text edit goes to a callback supplied by the caller. What appears
 * next depends only on the ViewsDialogState passed back in on recomposition. A preview composes it
 * with two sample views and the save dialog open.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.multiscreen.views.domain.model.ViewDialogDialogState
import com.soltavik.nexusmobile.features.multiscreen.views.domain.model.ViewsDialogState
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextButton
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.model.camera.View
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Refreshing, saving, deleting and applying are all delegated outward. The caller must update
 * state.loading, state.views and state.dialogState for anything here to change.
 */
@Composable
fun ViewsDialog(
    state: ViewsDialogState,
    refresh: () -> Unit,
    onSaveViewButtonClick: () -> Unit,
    saveView: (String) -> Unit,
    onDeleteViewButtonClick: (View) -> Unit,
    deleteView: (View) -> Unit,
    applyView: (View) -> Unit,
    onNameFieldTextChange: (String) -> Unit,
    dismissDialog: () -> Unit,
) {
    // The refresh indicator mirrors state.loading. Pulling down calls refresh, and the indicator
    // stays shown until the caller sets loading back to false.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = state.loading),
        onRefresh = refresh,
    ) {
        Column {
            // weight(1f) gives the list all the height left after the save button, so the button
            // stays below the list however many views there are.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin),
                    vertical = dimensionResource(id = R.dimen.activity_vertical_margin)
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Rows are keyed by name, so names in state.views must be distinct, because
                // LazyColumn rejects duplicate keys. Tapping a row applies that view. The row's
                // delete action only reports the request through onDeleteViewButtonClick;
                // deleteView is called only from the confirm dialog below.
                items(
                    items = state.views,
                    key = {
                        it.name
                    }
                ) { view ->
                    ViewItem(
                        view = view,
                        onDelete = { onDeleteViewButtonClick(view) },
                        modifier = Modifier.clickable { applyView(view) }
                    )
                }
            }
            // The horizontal margins match the list's content padding, so the button lines up with
            // the rows.
            DefaultTextButton(
                text = stringResource(id = R.string.button_save_current_view),
                onClick = onSaveViewButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.activity_horizontal_margin),
                        end = dimensionResource(id = R.dimen.activity_horizontal_margin),
                        bottom = dimensionResource(id = R.dimen.activity_vertical_margin)
                    )
            )
        }
    }

    // This is composed after the SwipeRefresh, and only one branch runs, so at most one dialog is
    // shown. Each branch reads fields of state.dialogState through a smart cast to that subtype.
    when (state.dialogState) {
        is ViewDialogDialogState.SaveView -> {
            // The optional error is a string resource id resolved here, so the state stores ids
            // rather than text. For example, the preview's SaveView("View 3", null) pre-fills the
            // name field and passes no error. The entered name goes straight to saveView.
            SaveViewDialog(
                nameFieldText = state.dialogState.nameFieldText,
                onNameFieldTextChange = onNameFieldTextChange,
                onSaveView = saveView,
                onDismiss = dismissDialog,
                nameFieldError = state.dialogState.nameFieldErrorId?.let { stringResource(id = it) }
            )
        }

        is ViewDialogDialogState.ConfirmDeleteView -> {
            // Deletion happens only from the confirm button, which calls deleteView with the
            // dialog's view and then dismissDialog. Tapping outside the dialog or pressing Cancel
            // only dismisses it. The message is a formatted string filled with the view's name.
            AlertDialog(
                onDismissRequest = dismissDialog,
                confirmButton = {
                    DefaultTextButton(
                        text = stringResource(id = R.string.delete),
                        onClick = {
                            deleteView(state.dialogState.view)
                            dismissDialog()
                        }
                    )
                },
                dismissButton = {
                    DefaultTextButton(
                        text = stringResource(id = R.string.cancel),
                        onClick = dismissDialog
                    )
                },
                text = {
                    Text(
                        stringResource(
                            id = R.string.dialog_confirm_delete_view_message,
                            state.dialogState.view.name
                        )
                    )
                }
            )
        }

        is ViewDialogDialogState.NoCamerasAdded -> {
            // This dialog is informational only: both its OK button and tapping outside just
            // dismiss it.
            AlertDialog(
                onDismissRequest = dismissDialog,
                confirmButton = {
                    DefaultTextButton(
                        text = stringResource(id = R.string.ok),
                        onClick = dismissDialog
                    )
                },
                title = { Text(stringResource(id = R.string.dialog_no_cameras_added_title)) },
                text = { Text(stringResource(id = R.string.dialog_no_cameras_added_message)) },
            )
        }

        is ViewDialogDialogState.None -> {}
    }
}

/**
 * Design-time preview whose callbacks are all no-ops.
 */
@Preview
@Composable
fun ViewsDialogPreview() {
    AppTheme {
        // Paints the theme's background colour across the preview area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        )
        // Uses two sample views with empty lists and the save dialog open, with "View 3" entered
        // and no error.
        ViewsDialog(
            state = ViewsDialogState(
                views = listOf(View("one", emptyList()), View("two", emptyList())),
                dialogState = ViewDialogDialogState.SaveView("View 3", null)
            ),
            refresh = {},
            onSaveViewButtonClick = {},
            saveView = {},
            onDeleteViewButtonClick = {},
            onNameFieldTextChange = {},
            deleteView = {},
            applyView = {},
            dismissDialog = {},
        )
    }
}
