/*
 * Supplies preview content for DefaultPreference. lambda_1 keeps a remembered Boolean, shows it
 * through a DefaultSwitch in the preference's content slot with a fixed title and summary, and
 * inverts it on each change. lambda_2 places lambda_1 inside a Surface.
 */
package com.soltavik.nexusmobile.shared.presentation.components.preferences

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.soltavik.nexusmobile.shared.presentation.components.DefaultSwitch

internal object `ComposableSingletons$DefaultPreferenceKt` {
  val lambda_1: @Composable () -> Unit = {
        val isEnabled = remember {
            // Starts at true, so the first tap turns the switch off.
            mutableStateOf(true)
        }
        DefaultPreference(
            content = {
              val isChecked = isEnabled.value
              // Toggles the state regardless of the value reported by the switch.
              val onCheckedChange = remember(
                  isEnabled
              ) {
                  { _: Boolean ->
                      isEnabled.value = !isEnabled.value
                  }
              }
              DefaultSwitch(isChecked, onCheckedChange = onCheckedChange)
          },
            summary = "this is a test preference",
            title = "Preference title",
        )
  }

  val lambda_2: @Composable () -> Unit = {
        Surface(
            content = lambda_1,
        )
  }
}
