/*
 * Names the three alarm kinds as singleton objects of one sealed hierarchy.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.domain.model

sealed class AlarmType {
    object Motion : AlarmType()
    object SignalLoss : AlarmType()
    object Tampering : AlarmType()
}
