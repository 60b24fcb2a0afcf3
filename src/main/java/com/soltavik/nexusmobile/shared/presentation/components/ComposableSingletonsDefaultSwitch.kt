/*
 * Two fixed switch samples, one checked and one unchecked. The values are constants, so neither
 * changes.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.Composable

internal val defaultSwitchLambda1: @Composable () -> Unit = @Composable {
    DefaultSwitch(checked = true)
}

internal val defaultSwitchLambda2: @Composable () -> Unit = @Composable {
    DefaultSwitch(checked = false)
}
