/*
 * Holds a composable that shows the password hint string resource as Text, and a (String) -> Unit
 * object whose invoke discards the value it receives.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

internal val `lambda-1`: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.hint_password))
}

// Value-change handler that ignores the new value.
internal object ComposableSingletonsPasswordFieldKt1 : (String) -> Unit {
  override fun invoke(it: String) {}
}
