package com.soltavik.nexusmobile.features.multiscreen.views.presentation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.multiscreen.views.domain.model.ViewsDialogState
import com.soltavik.nvpinterface.model.camera.View

/**
 * Shared composable lambdas of the views dialog.
 */
@Suppress("ktlint")
object `ComposableSingletons$ViewsDialogKt` {

	/**
	 * Title shown when no cameras are added.
	 */
	internal val `lambda-1`: @Composable () -> Unit = {
		Text(stringResource(R.string.dialog_no_cameras_added_title))
	}

	/**
	 * Message shown when no cameras are added.
	 */
	internal val `lambda-2`: @Composable () -> Unit = {
		Text(stringResource(R.string.dialog_no_cameras_added_message))
	}

	/**
	 * Views dialog with sample views.
	 */
	internal val `lambda-3`: @Composable () -> Unit = {
		ViewsDialog(
			ViewsDialogState(
					views = listOf(
						View("View 1", emptyList()),
						View("View 2", emptyList()),
						View("View 3", emptyList()),
						View("View 4", emptyList()),
						View("View 5", emptyList())
					)
				),
			{ },
			{ },
			{ },
			{ },
			{ },
			{ },
			{ },
			{ }
		)
	}

	/**
	 * Sample views dialog on a background surface.
	 */
	internal val `lambda-4`: @Composable () -> Unit = {
		Surface(
			color = MaterialTheme.colors.background,
			content = `lambda-3`
		)
	}
}
