/*
 * Places the enabled fingerprint button from DefaultButtonContent8 on a Surface painted in the
 * current MaterialTheme background color.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object DefaultButtonContent9 {
  val lambda: @Composable () -> Unit = {
    Surface(color=androidx.compose.material.MaterialTheme.colors.background, content=DefaultButtonContent8.lambda)
  }
}
