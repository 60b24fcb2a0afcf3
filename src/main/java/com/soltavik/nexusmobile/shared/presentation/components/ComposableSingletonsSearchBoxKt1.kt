/*
 * Draws the search drawable as an icon; its content description is null, so accessibility services
 * treat it as decorative and do not announce it.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.soltavik.nexusmobile.R

internal object ComposableSingletonsSearchBoxKt1 {
  internal val content: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_search), contentDescription =
        null)
  }
}
