package com.soltavik.nexusmobile.features.multiscreen.views.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

/**
 * Shared composable lambdas of the save view dialog.
 */
@Suppress("ktlint")
object `ComposableSingletons$SaveViewDialogKt` {

	/**
	 * Hint text for entering a view name.
	 */
	internal val `lambda-1`: @Composable () -> Unit = {
		Text(stringResource(R.string.hint_enter_view_name))
	}
}
