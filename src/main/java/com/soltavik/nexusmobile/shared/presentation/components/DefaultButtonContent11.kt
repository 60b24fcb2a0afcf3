/*
 * Renders a DefaultButton with a no-op click handler and the "Text" label from
 * DefaultButtonContent7.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.Composable

internal object DefaultButtonContent11 {
  val lambda: @Composable () -> Unit = {
    DefaultButton(onClick={}, content=DefaultButtonContent7.lambda)
  }
}
