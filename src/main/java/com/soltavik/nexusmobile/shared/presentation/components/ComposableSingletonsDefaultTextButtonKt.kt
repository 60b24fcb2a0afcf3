/*
 * Stores composable lambdas that draw DefaultTextButton labeled "Text" with a click handler that
 * does nothing; lambda_2 and lambda_4 wrap lambda_1 and lambda_3 in a Surface using the theme
 * background color.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$DefaultTextButtonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        DefaultTextButton(text = "Text", onClick = { })
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.background,
            content = lambda_1
        )
    }

    /**
     * Same as lambda_1, except enabled is passed as true explicitly.
     */
    internal val lambda_3: @Composable () -> Unit = {
        DefaultTextButton(text = "Text", onClick = { }, enabled = true)
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.background,
            content = lambda_3
        )
    }
}
