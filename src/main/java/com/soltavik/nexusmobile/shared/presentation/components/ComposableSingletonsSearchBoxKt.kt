/*
 * Exposes the search icon, the clear icon, the stateful search box and its background surface as
 * lambda_1 to lambda_4, each taken from a matching singleton's content.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchBoxKt {
  internal val lambda_1: @Composable () -> Unit = ComposableSingletonsSearchBoxKt1.content

  internal val lambda_2: @Composable () -> Unit = ComposableSingletonsSearchBoxKt2.content

  internal val lambda_3: @Composable () -> Unit = ComposableSingletonsSearchBoxKt3.content

  internal val lambda_4: @Composable () -> Unit = ComposableSingletonsSearchBoxKt4.content
}
