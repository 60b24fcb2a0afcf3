/*
 * Preview implementation of the case-expand callback, backed by a MutableState of the screen
 * state. Expanding adds the case id to expandedCaseIds and collapsing removes it. A new copy of
 * the state is then stored so its readers recompose.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.MutableState

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.NotificationSettingsScreenState

internal class PreviewCaseExpandedAction(
    private val state: MutableState<NotificationSettingsScreenState>,
) : (CaseNotificationSettings, Boolean) -> Unit {
    override fun invoke(settings: CaseNotificationSettings, expanded: Boolean) {
        state.value = state.value.copy(
            expandedCaseIds = if (expanded) {
                state.value.expandedCaseIds + settings.id
            } else {
                state.value.expandedCaseIds - settings.id
            }
        )
    }
}
