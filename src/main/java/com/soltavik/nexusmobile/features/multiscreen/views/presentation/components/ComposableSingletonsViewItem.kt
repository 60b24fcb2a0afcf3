package com.soltavik.nexusmobile.features.multiscreen.views.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R
import com.soltavik.nvpinterface.model.camera.View

/**
 * Shared composable lambdas of the view item.
 */
@Suppress("ktlint")
object `ComposableSingletons$ViewItemKt` {

	/**
	 * Delete icon of a view item.
	 */
	internal val `lambda-1`: @Composable () -> Unit = {
		Icon(
			painter = painterResource(id = R.drawable.ic_delete),
			contentDescription = stringResource(R.string.cont_desc_button_delete_view)
		)
	}

	/**
	 * View item with sample data.
	 */
	internal val `lambda-2`: @Composable () -> Unit = {
		ViewItem(View("View Name", emptyList()), { })
	}

	/**
	 * Sample view item on a background surface.
	 */
	internal val `lambda-3`: @Composable () -> Unit = {
		Surface(
			color = MaterialTheme.colors.background,
			content = `lambda-2`
		)
	}
}
