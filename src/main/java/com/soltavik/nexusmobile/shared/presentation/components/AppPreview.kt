package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview settings shared by the app's components.
 */
@Preview(showBackground = true)
annotation class AppPreview
