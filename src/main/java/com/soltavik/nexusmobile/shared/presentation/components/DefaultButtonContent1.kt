/*
 * Supplies a fixed composable showing the placeholder label "Text", which DefaultButtonContent5
 * uses as button content.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object DefaultButtonContent1 {
  val lambda: @Composable () -> Unit = {
    Text("Text")
  }
}
