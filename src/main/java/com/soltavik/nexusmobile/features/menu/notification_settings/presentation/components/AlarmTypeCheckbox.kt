/*
 * Shows one alarm type as a centered column, with a localized label above a tri-state checkbox, by
 * mapping the three-valued enabled state onto Compose's ToggleableState. The caller owns that
 * state and handles taps through onClick, and the composable itself keeps none. A preview draws
 * the three alarm types in the app theme, each enabled.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.AlarmType
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseAlarmTypeEnabledState
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTriStateCheckbox
import com.soltavik.nexusmobile.theme.AppTheme

@Composable
fun AlarmTypeCheckbox(
    alarmType: AlarmType,
    enabled: CaseAlarmTypeEnabledState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The when has no else branch, so adding an AlarmType subtype will not compile until it
        // gets a label string here.
        Text(
            when (alarmType) {
                is AlarmType.Motion -> stringResource(R.string.label_alarm_type_motion)
                is AlarmType.Tampering -> stringResource(R.string.label_alarm_type_tampering)
                is AlarmType.SignalLoss -> stringResource(R.string.label_alarm_type_signal_loss)
            },
            color = MaterialTheme.colors.onBackground,
        )
        // The tap callback is passed straight through, so the caller decides what state follows a
        // tap, including a tap on PARTIAL.
        DefaultTriStateCheckbox(
            state = when (enabled) {
                CaseAlarmTypeEnabledState.ENABLED -> ToggleableState.On
                // PARTIAL is drawn as the indeterminate mark, the only case between fully on and
                // fully off.
                CaseAlarmTypeEnabledState.PARTIAL -> ToggleableState.Indeterminate
                CaseAlarmTypeEnabledState.DISABLED -> ToggleableState.Off
            },
            onClick = onClick,
        )
    }
}

@Preview(name = "AlarmTypeCheckbox Row")
@Composable
fun CaseCheckboxPreview() {
    AppTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every entry uses ENABLED, so this preview shows only the checked rendering.
            listOf(AlarmType.Motion, AlarmType.SignalLoss, AlarmType.Tampering).forEach { type ->
                AlarmTypeCheckbox(
                    alarmType = type,
                    enabled = CaseAlarmTypeEnabledState.ENABLED,
                    onClick = {}
                )
            }
        }
    }
}
