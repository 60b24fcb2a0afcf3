/*
 * Draws a PasswordField with a fixed empty value and 8 dp padding on every side, handing each
 * change to ComposableSingletonsPasswordFieldKt1.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsPasswordFieldKt3 {
  internal val content: @Composable () -> Unit = {
    PasswordField(value = "", onValueChange = ComposableSingletonsPasswordFieldKt1,
        modifier = Modifier.padding(8.dp))
  }
}
