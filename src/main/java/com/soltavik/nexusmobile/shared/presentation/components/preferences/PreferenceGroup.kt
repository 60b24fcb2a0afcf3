/*
 * Places a styled title above caller-supplied preference rows, one after another, in a single
 * column.
 */
package com.soltavik.nexusmobile.shared.presentation.components.preferences

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A titled group of preferences: the title in the accent colour, then the content in a column.
 */
@Composable
fun PreferenceGroup(
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    // No modifier is taken, so the group sizes itself to the title and its rows.
    Column {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = MaterialTheme.colors.secondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The content runs in this Column's scope and adds no insets of its own, so each row
        // supplies its own padding.
        content()
    }
}
