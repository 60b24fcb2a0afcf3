/*
 * No-argument preview callback whose invoke does nothing and changes nothing.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

object PreviewNoOpFirst : () -> Unit {
    override fun invoke() { /* Do Nothing */
    }
}
