/*
 * Supplies preview content for SwitchPreference. lambda_1 holds a remembered Boolean that starts
 * at true and passes it as checked, along with a fixed title and summary. lambda_2 places lambda_1
 * inside a Surface.
 */
package com.soltavik.nexusmobile.shared.presentation.components.preferences

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal object `ComposableSingletons$SwitchPreferenceKt` {
  /**
   * Unlike the DefaultPreference sample, the callback stores the value the switch reports instead
   * of inverting the current state.
   */
  val lambda_1: @Composable () -> Unit = {
        val isEnabled = remember {
            mutableStateOf(true)
        }
        SwitchPreference(
            title = "Preference",
            summary = "This preference is a preference.",
            checked = isEnabled.value,
            onCheckedChange = remember(
                isEnabled
            ) {
                { it: Boolean ->
                    isEnabled.value = it
                }
            },
        )
  }

  val lambda_2: @Composable () -> Unit = {
        Surface(
            content = lambda_1,
        )
  }
}
