/*
 * Feeds the preview notification list to Compose previews, which render once per entry.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification

class AlarmNotificationProvider : PreviewParameterProvider<AlarmNotification> {
    override val values = PREVIEW_ALARM_NOTIFICATIONS.asSequence()
    /**
     * Read from the same list as values, so it always matches them.
     */
    override val count = PREVIEW_ALARM_NOTIFICATIONS.count()
}
