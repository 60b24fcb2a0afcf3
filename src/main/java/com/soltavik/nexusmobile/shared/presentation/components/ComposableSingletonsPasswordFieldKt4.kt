/*
 * Wraps the padded password field content, read from lambda_3 of
 * ComposableSingletonsPasswordFieldKt, in a Surface filled with the theme's background colour.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPasswordFieldKt4 {
  internal val content: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.background,
        content = ComposableSingletonsPasswordFieldKt.lambda_3)
  }
}
