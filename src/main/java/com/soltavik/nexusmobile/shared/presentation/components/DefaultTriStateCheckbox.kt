package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/**
 * TriStateCheckbox in the same colours as DefaultCheckbox. It holds no state: a click only calls
 * onClick.
 */
@Composable
fun DefaultTriStateCheckbox(
    state: ToggleableState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        colors = CheckboxDefaults.colors(
            checkedColor = MaterialTheme.colors.secondary,
            checkmarkColor = MaterialTheme.colors.onSecondary
        )
    )
}
