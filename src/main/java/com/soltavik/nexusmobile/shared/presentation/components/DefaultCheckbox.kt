/*
 * Draws a checkbox with an optional label to its right, centred in a row, using the theme's
 * secondary colour for the checked box and onSecondary for the tick. The state is hoisted: the box
 * shows only the `checked` value the caller passes, and a tap is only reported through
 * `onCheckedChange`. So the caller must store the new value and recompose, or the box will not
 * change. The two previews render the checked state, with and without a label, inside AppTheme.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.theme.AppTheme

@Composable
fun DefaultCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.secondary,
                checkmarkColor = MaterialTheme.colors.onSecondary
            )
        )
        // When `text` is null, both the spacer and the label are skipped, so no gap is left after
        // the box.
        if (text != null) {
            // The 4.dp gap separates the label from the checkbox's touch area.
            Spacer(Modifier.width(4.dp))
            Text(
                text = text,
                color = MaterialTheme.colors.onBackground
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultCheckboxPreviewWithText() {
    AppTheme {
        DefaultCheckbox(
            checked = true,
            onCheckedChange = {},
            text = "Preview text"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultCheckboxPreviewNoText() {
    AppTheme {
        DefaultCheckbox(
            checked = true,
            onCheckedChange = {}
        )
    }
}
