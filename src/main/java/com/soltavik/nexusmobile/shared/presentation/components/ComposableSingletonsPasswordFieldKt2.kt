/*
 * Draws the lock drawable as an Icon with a null contentDescription, so accessibility services
 * announce no label for it.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.soltavik.nexusmobile.R

internal val `lambda-2`: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_lock),
        contentDescription = null
    )
}
