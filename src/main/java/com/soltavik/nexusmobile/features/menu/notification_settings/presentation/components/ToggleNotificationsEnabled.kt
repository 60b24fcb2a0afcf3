/*
 * Adapts a no-argument toggle action into a Boolean callback that ignores the value it receives.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.Composable

@Composable
internal fun ToggleNotificationsEnabled(
    onToggleNotificationsEnabled: () -> Unit
): (Boolean) -> Unit {
    return { onToggleNotificationsEnabled() }
}
