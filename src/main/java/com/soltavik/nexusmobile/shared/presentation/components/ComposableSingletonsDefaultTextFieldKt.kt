/*
 * Stores composable lambdas that show DefaultTextField with a hint placeholder and a fixed error
 * string; lambda_2 reuses lambda_1 as its placeholder, and lambda_3 wraps lambda_2 in a Surface
 * using the theme background color.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$DefaultTextFieldKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Text(text = "Hint")
    }

    internal val lambda_2: @Composable () -> Unit = {
        var text by remember { mutableStateOf("") }
        DefaultTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.size(400.dp, 100.dp),
            placeholder = lambda_1,
            error = "Error"
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.background,
            content = lambda_2
        )
    }
}
