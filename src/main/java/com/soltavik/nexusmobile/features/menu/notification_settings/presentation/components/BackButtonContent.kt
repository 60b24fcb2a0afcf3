/*
 * Forwards the notification settings screen's back action unchanged to the shared back button's
 * click handler.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.Composable
import com.soltavik.nexusmobile.shared.presentation.components.BackButton

@Composable
internal fun BackButtonContent(
    onBackButtonClick: () -> Unit
) {
    BackButton(onClick = onBackButtonClick)
}
