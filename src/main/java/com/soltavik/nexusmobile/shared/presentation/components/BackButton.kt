/*
 * A Compose icon button that shows a left chevron tinted with the theme's primary colour. The
 * caller supplies the click action, and a string resource gives the icon's accessibility
 * description.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.soltavik.nexusmobile.R

@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(
        onClick = onClick, modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_left),
            contentDescription = stringResource(R.string.navigate_back),
            tint = MaterialTheme.colors.primary
        )
    }
}
