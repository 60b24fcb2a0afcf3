/*
 * Renders an explicitly enabled DefaultButton with a no-op click handler and the fingerprint icon
 * from DefaultButtonContent2.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.Composable

internal object DefaultButtonContent8 {
  val lambda: @Composable () -> Unit = {
    DefaultButton(onClick={}, enabled=true, content=DefaultButtonContent2.lambda)
  }
}
