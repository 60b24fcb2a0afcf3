/*
 * Two sample checkboxes. Each keeps its own remembered Boolean that starts false, and
 * DefaultCheckbox's callback writes the new value back, so each tap toggles it.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The label is read from the same state, so it switches between "Checked" and "Unchecked" together
 * with the box.
 */
internal val defaultCheckboxLambda1: @Composable () -> Unit = @Composable {
    val checked = remember { mutableStateOf(false) }
    DefaultCheckbox(
        text = if (checked.value) "Checked" else "Unchecked",
        checked = checked.value,
        onCheckedChange = { checked.value = it })
}

/**
 * No text is passed here.
 */
internal val defaultCheckboxLambda2: @Composable () -> Unit = @Composable {
    val checked = remember { mutableStateOf(false) }
    DefaultCheckbox(checked = checked.value, onCheckedChange = { checked.value = it })
}
