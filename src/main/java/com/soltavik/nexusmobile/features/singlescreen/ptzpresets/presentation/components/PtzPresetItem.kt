/*
 * Shows one PTZ preset as a card row: a thumbnail, the preset name, and an overflow icon that
 * opens a menu. The thumbnail is the preset's own bitmap when it has one, otherwise a placeholder
 * drawable. The two menu entries only call the caller's showSavePresetDialog or deletePtzPreset
 * and then close the menu. The component's only state is whether that menu is open, so updating or
 * removing the preset is up to the caller.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nvpinterface.model.camera.PtzPreset

/**
 * The modifier is applied only to the outer Card, so callers control the whole item's size and
 * spacing.
 */
@Composable
fun PtzPresetItem(
    ptzPreset: PtzPreset,
    showSavePresetDialog: () -> Unit,
    deletePtzPreset: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both branches use the same size and padding so rows line up with or without a
            // thumbnail. The padding sits inside the 48dp box, so the image gets 40dp of width.
            if (ptzPreset.image != null) {
                Image(
                    bitmap = ptzPreset.image!!.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .padding(start = 8.dp)
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_ptz_preset_thumbnail_placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .padding(start = 8.dp)
                )
            }
            // The weight of 1 gives the name all width left after the thumbnail and icon, which
            // keeps the icon at the row's end.
            Text(
                text = ptzPreset.name,
                modifier = Modifier
                    .weight(1.0f)
                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
            )
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The flag starts closed and is remembered per item across recompositions, but it
                // is not saved across configuration changes.
                val expanded = remember { mutableStateOf(false) }
                Icon(
                    painter = painterResource(id = R.drawable.ic_action_item_menu),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        onClick = { expanded.value = true }
                    )
                )
                // The menu anchors to the enclosing Box, so it opens at the icon. Tapping outside
                // it dismisses it.
                DropdownMenu(
                    expanded = expanded.value, onDismissRequest = { expanded.value = false }
                ) {
                    // Each entry runs its callback first, then closes the menu.
                    DropdownMenuItem(
                        onClick = {
                            showSavePresetDialog()
                            expanded.value = false
                        }
                    ) {
                        Text(text = stringResource(id = R.string.menu_item_update_preset))
                    }
                    DropdownMenuItem(
                        onClick = {
                            deletePtzPreset()
                            expanded.value = false
                        }
                    ) {
                        Text(text = stringResource(id = R.string.menu_item_remove_preset))
                    }
                }
            }
        }
    }
}
