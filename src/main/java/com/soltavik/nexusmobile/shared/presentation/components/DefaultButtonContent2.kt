/*
 * Provides a fingerprint icon composable, used as the content of the enabled button in
 * DefaultButtonContent8.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.soltavik.nexusmobile.R

internal object DefaultButtonContent2 {
  val lambda: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_fingerprint), null)
  }
}
