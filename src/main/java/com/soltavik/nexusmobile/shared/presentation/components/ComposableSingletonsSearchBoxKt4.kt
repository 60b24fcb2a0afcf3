/*
 * Places the stateful search box from lambda_3 on a Surface coloured with the theme's background,
 * so the box has an opaque backdrop.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchBoxKt4 {
  internal val content: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.background,
        content = ComposableSingletonsSearchBoxKt.lambda_3)
  }
}
