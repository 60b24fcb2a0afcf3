/*
 * Draws one saved view as a card row. The view's name fills the space left over, and a trailing
 * delete icon hands the tap to the caller through onDelete.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.model.camera.View

@Composable
fun ViewItem(view: View, onDelete: () -> Unit, modifier: Modifier = Modifier) {
	// The caller's modifier goes to the Card, so size and spacing set by the list apply to the
	// whole item. The inner Row gets a fresh Modifier.
	Card(modifier = modifier,
	                         backgroundColor = MaterialTheme.colors.surface) {
		Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
			// weight(1f) lets the name take all the width the button leaves, which keeps the icon
			// against the end edge.
			Text(text = view.name, modifier = Modifier
				.weight(1f)
				.padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 8.dp))
			// Nothing is removed here; the click only calls the caller's lambda.
			IconButton(onClick = onDelete) {
				Icon(painter = painterResource(R.drawable.ic_delete), contentDescription = "Delete")
			}
		}
	}
}

@Preview(showBackground = true)
@Composable
fun ViewItemPreview() {
	AppTheme {
	}
}
