/*
 * Places the DefaultButtonContent11 button on a Surface painted in the background color of
 * whichever MaterialTheme encloses it.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object DefaultButtonContent12 {
  val lambda: @Composable () -> Unit = {
    Surface(color=androidx.compose.material.MaterialTheme.colors.background, content=DefaultButtonContent11.lambda)
  }
}
