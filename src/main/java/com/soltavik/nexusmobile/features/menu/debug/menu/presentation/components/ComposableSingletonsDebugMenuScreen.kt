/*
 * Holds two stored composable lambdas for the debug menu screen. One draws the title text and one
 * draws the back icon, and each resolves its string or drawable resource when it is composed.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

/**
 * As a top-level value, every caller shares this one lambda instance instead of building a new one
 * on each recomposition.
 */
internal val lambda1: @Composable () -> Unit =
    @Composable { Text(text = stringResource(id = R.string.title_debug_menu)) }

internal val lambda2: @Composable () -> Unit =
    @Composable {
        // The content description gives screen readers a label for this icon, which shows no text
        // of its own.
        Icon(
            painter = painterResource(id = R.drawable.ic_menu_back),
            contentDescription = stringResource(id = R.string.cont_desc_back_button)
        )
    }
