/*
 * Tells whether an alarm type is on for all, some or none of a case's channels.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.model

enum class CaseAlarmTypeEnabledState {
    ENABLED,
    PARTIAL,
    DISABLED,
}
