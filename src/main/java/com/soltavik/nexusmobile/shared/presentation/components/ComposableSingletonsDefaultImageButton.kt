/*
 * Four image button samples. Lambdas 1 and 3 draw a DefaultImageButton with the fingerprint
 * drawable and a click handler that does nothing. Lambdas 2 and 4 put those two inside a Surface
 * coloured with the theme background.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.soltavik.nexusmobile.R

internal val defaultImageButtonLambda1: @Composable () -> Unit = @Composable {
    DefaultImageButton(
        onClick = { },
        painter = painterResource(R.drawable.ic_fingerprint)
    )
}

/**
 * lambda1 is only read when this body composes, not while the property initialises.
 */
internal val defaultImageButtonLambda2: @Composable () -> Unit = @Composable {
    Surface(color = MaterialTheme.colors.background, content = defaultImageButtonLambda1)
}

/**
 * Differs from lambda1 only by passing enabled = true explicitly.
 */
internal val defaultImageButtonLambda3: @Composable () -> Unit = @Composable {
    DefaultImageButton(
        onClick = { },
        painter = painterResource(R.drawable.ic_fingerprint),
        enabled = true
    )
}

/**
 * Mirrors lambda2, but wraps the explicitly enabled button.
 */
internal val defaultImageButtonLambda4: @Composable () -> Unit = @Composable {
    Surface(color = MaterialTheme.colors.background, content = defaultImageButtonLambda3)
}
