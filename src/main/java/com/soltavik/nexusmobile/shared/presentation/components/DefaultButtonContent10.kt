/*
 * Provides a fingerprint icon composable, which DefaultButtonContent3 places inside an enabled
 * DefaultButton.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.soltavik.nexusmobile.R

internal object DefaultButtonContent10 {
  val lambda: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_fingerprint), null)
  }
}
