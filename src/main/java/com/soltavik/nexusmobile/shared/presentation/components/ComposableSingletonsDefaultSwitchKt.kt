/*
 * Holds four stored composable lambdas that draw DefaultSwitch unchecked and checked with its
 * default enabled value, then checked and unchecked with enabled set to false.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$DefaultSwitchKt` {
    internal val lambda_1: @Composable () -> Unit = {
        DefaultSwitch(checked = false)
    }

    internal val lambda_2: @Composable () -> Unit = {
        DefaultSwitch(checked = true)
    }

    internal val lambda_3: @Composable () -> Unit = {
        DefaultSwitch(checked = true, enabled = false)
    }

    internal val lambda_4: @Composable () -> Unit = {
        DefaultSwitch(checked = false, enabled = false)
    }
}
