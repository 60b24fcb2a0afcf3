/*
 * Hosts a full-width SearchBox that holds its own query state; each change is written back through
 * ComposableSingletonsSearchBoxKt3Lambda1, which makes the box recompose with the new text.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSearchBoxKt3 {
  /**
   * Both the state and the callback are remembered, so recomposition keeps the typed query and
   * reuses the same handler.
   */
  internal val content: @Composable () -> Unit = {
    val query = remember { mutableStateOf("") }

    SearchBox(query = query.value, onQueryChange = remember(query) { ComposableSingletonsSearchBoxKt3Lambda1(query) },
        modifier = Modifier.fillMaxWidth())
  }
}
