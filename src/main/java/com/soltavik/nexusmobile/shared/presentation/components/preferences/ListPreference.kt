/*
 * Shows a preference row that, when tapped, opens a dialog of radio-button choices for a value of
 * any type, and reports the choice only when the user saves. Two pieces of remembered state drive
 * it: whether the dialog is showing, and a pending selection that the user edits inside the
 * dialog. Opening the dialog resets the pending value to the current selection. Cancel and dismiss
 * discard the pending value, while save passes it to onSelectionChange. The caller owns the
 * committed value and must pass it back in as selection for the row and dialog to reflect it.
 */
package com.soltavik.nexusmobile.shared.presentation.components.preferences

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextButton

/**
 * Each label in entries is paired by index with the value at the same position in entryValues.
 */
@Composable
fun <T> ListPreference(
    title: String,
    entries: List<String>,
    entryValues: List<T>,
    selection: T,
    onSelectionChange: (T) -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
    enabled: Boolean = true
) {
    // A size mismatch would show labels without values. For example, three labels with two values
    // would fail at entryValues[2], so the function throws during composition instead.
    if (entries.size != entryValues.size)
        throw IllegalArgumentException("entries and entryValues must be the same size")

    val optionsDialogShowing = remember { mutableStateOf(false) }
    // remember reads selection only on the first composition, so the pending value is reset from
    // selection whenever the dialog opens or is cancelled. Without that reset, a value chosen but
    // never saved, or one that is out of date, could appear selected.
    val newSelection = remember { mutableStateOf(selection) }

    // When disabled, no click handler is attached, so the dialog cannot be opened.
    val updateModifier = if (enabled) {
        Modifier.clickable {
            newSelection.value = selection
            optionsDialogShowing.value = true
        }
    } else Modifier

    DefaultPreference(
        title = title,
        modifier = modifier.then(updateModifier),
        summary = summary,
        enabled = enabled
    )

    // The dialog is composed only while the flag is true. Dismissing it, for example by tapping
    // outside, behaves like cancel.
    if (optionsDialogShowing.value) {
        Dialog(
            onDismissRequest = {
                newSelection.value = selection
                optionsDialogShowing.value = false
            }
        ) {
            Surface(
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colors.background
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    for (i in entries.indices) {
                        // Each row gets its own interaction source, remembered by its position in
                        // the loop. With indication set to null, tapping a row shows no ripple.
                        val source = remember { MutableInteractionSource() }
                        Row(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .clickable(
                                    interactionSource = source,
                                    indication = null,
                                    onClick = {
                                        newSelection.value = entryValues[i]
                                    }
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // onClick is null so that the whole row handles the tap. Selection
                            // uses equality, so if entryValues holds duplicates, every matching
                            // row shows as selected.
                            RadioButton(
                                selected = newSelection.value == entryValues[i],
                                onClick = null
                            )

                            Text(
                                text = entries[i],
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .alpha(0.6f)
                            )
                        }

                    }

                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        DefaultTextButton(
                            text = stringResource(id = R.string.cancel),
                            onClick = {
                                newSelection.value = selection
                                optionsDialogShowing.value = false
                            },
                            outlined = true,
                            modifier = Modifier.width(140.dp)
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        // Save commits the pending value even when it equals the current
                        // selection. The component never updates selection itself.
                        DefaultTextButton(
                            text = stringResource(id = R.string.save),
                            onClick = {
                                onSelectionChange(newSelection.value)
                                optionsDialogShowing.value = false
                            },
                            outlined = false,
                            modifier = Modifier.width(140.dp)
                        )
                    }
                }
            }
        }
    }
}
