/*
 * Holds four shared composable lambdas; two render nothing, and the other two forward to the
 * padded password field content and the surface that wraps it.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPasswordFieldKt {
  internal val lambda_1: @Composable () -> Unit = {}

  internal val lambda_2: @Composable () -> Unit = {}

  internal val lambda_3: @Composable () -> Unit = ComposableSingletonsPasswordFieldKt3.content

  internal val lambda_4: @Composable () -> Unit = ComposableSingletonsPasswordFieldKt4.content
}
