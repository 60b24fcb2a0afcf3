package com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

/**
 * Kept as a composable lambda because stringResource must run inside composition.
 */
private val cameraSettingsTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.title_camera_settings))
}
