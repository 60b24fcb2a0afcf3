/*
 * Shows one checkbox for the Motion alarm type, whose three-way value lives in remembered Compose
 * state and starts as PARTIAL. Each click maps the current value to the next one, and writing it
 * makes the checkbox recompose with that value.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseAlarmTypeEnabledState

@Composable
fun alarmTypeCheckboxContent() {
    // The value survives recomposition but is lost when this leaves the composition, so it starts
    // again at PARTIAL.
    val curCheckState = remember { mutableStateOf(CaseAlarmTypeEnabledState.PARTIAL) }

    AlarmTypeCheckbox(
        alarmType = AlarmType.Motion,
        enabled = curCheckState.value,
        onClick = {
            // A partially enabled state is cleared on click rather than completed
            curCheckState.value = when (curCheckState.value) {
                CaseAlarmTypeEnabledState.ENABLED -> CaseAlarmTypeEnabledState.DISABLED
                CaseAlarmTypeEnabledState.PARTIAL -> CaseAlarmTypeEnabledState.DISABLED
                // Only DISABLED leads to ENABLED, so PARTIAL needs two clicks to reach ENABLED:
                // first to DISABLED, then to ENABLED.
                CaseAlarmTypeEnabledState.DISABLED -> CaseAlarmTypeEnabledState.ENABLED
            }
        },
    )
}
