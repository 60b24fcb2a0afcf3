/*
 * Renders a DefaultButton with a no-op click handler and the "Text" label from
 * DefaultButtonContent1.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.Composable

internal object DefaultButtonContent5 {
  val lambda: @Composable () -> Unit = {
    DefaultButton(onClick={}, content=DefaultButtonContent1.lambda)
  }
}
