/*
 * Draws the filled Clear material icon with a content description read from the
 * cont_desc_clear_search string resource, so, unlike the search icon, screen readers announce it.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

internal object ComposableSingletonsSearchBoxKt2 {
  internal val content: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Clear, contentDescription =
        stringResource(id = R.string.cont_desc_clear_search))
  }
}
