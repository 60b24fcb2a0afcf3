package com.soltavik.nexusmobile.features.menu.main_settings.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

/**
 * Holds the title composable of the main settings screen.
 */
object `ComposableSingletons$MainSettingsScreenKt` {
  /**
   * Shows the main settings title, read from string resources.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Text(stringResource(R.string.title_main_settings))
  }
}
