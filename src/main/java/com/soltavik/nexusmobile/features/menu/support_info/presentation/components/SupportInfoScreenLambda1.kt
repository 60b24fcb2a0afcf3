package com.soltavik.nexusmobile.features.menu.support_info.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

// Title text shown in the support information screen's top bar
internal val supportInfoTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.title_support_information),
    )
}
