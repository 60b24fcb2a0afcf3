/*
 * Keeps one shared composable that draws the back-arrow icon with a localized screen-reader
 * description.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

object ComposableSingletonsBackButton {
  /**
   * Built once on first use of the object, so every reference gets this one instance.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_menu_back), stringResource(R.string.cont_desc_back_button))
  }
}
