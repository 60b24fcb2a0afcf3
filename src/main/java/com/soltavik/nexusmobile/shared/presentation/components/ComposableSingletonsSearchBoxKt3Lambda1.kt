/*
 * Stores each new search string in the given MutableState, so Compose recomposes whatever reads
 * that state.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.MutableState

internal class ComposableSingletonsSearchBoxKt3Lambda1(
  private val query: MutableState<String>
) : Function1<String, Unit> {
  public override fun invoke(it: String) {
    query.value = it
  }
}
