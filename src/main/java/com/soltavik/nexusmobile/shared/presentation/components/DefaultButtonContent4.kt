/*
 * Places the fingerprint button from DefaultButtonContent3 on a Surface painted in the current
 * MaterialTheme background color.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object DefaultButtonContent4 {
  val lambda: @Composable () -> Unit = {
    Surface(color=androidx.compose.material.MaterialTheme.colors.background, content=DefaultButtonContent3.lambda)
  }
}
