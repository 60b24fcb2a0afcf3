package com.soltavik.nexusmobile.shared.presentation.components

// Value-change handler that ignores the new value.
internal object ComposableSingletonsPasswordFieldKt1 : (String) -> Unit {
  /**
   * Typed input is discarded; the field keeps showing its given value.
   */
  override fun invoke(it: String) {}
}
