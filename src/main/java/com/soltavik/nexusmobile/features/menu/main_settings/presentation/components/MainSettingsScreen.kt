/*
 * Renders the main settings screen as a Compose layout built from a MainSettingsScreenState, and
 * reports user input through callbacks. MainSettingsScreen reads each displayed value from the
 * state and never changes it. Each switch or timeout choice calls its matching callback, and the
 * screen only shows the new value once the caller passes in an updated state. The two submenu rows
 * only report clicks. The preview shows the full loop: it keeps the state in remember and swaps in
 * a modified copy on each callback.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.menu.main_settings.domain.model.MainSettingsScreenState
import com.soltavik.nexusmobile.shared.presentation.components.BackButton
import com.soltavik.nexusmobile.shared.presentation.components.preferences.DefaultPreference
import com.soltavik.nexusmobile.shared.presentation.components.preferences.ListPreference
import com.soltavik.nexusmobile.shared.presentation.components.preferences.PreferenceGroup
import com.soltavik.nexusmobile.shared.presentation.components.preferences.SwitchPreference
import com.soltavik.nexusmobile.theme.AppTheme

/**
 * Stateless: toggling a switch without feeding back a new state leaves it visually unchanged on
 * the next recomposition.
 */
@Composable
fun MainSettingsScreen(
    state: MainSettingsScreenState,
    onBackButtonClick: () -> Unit,
    onTooltipsEnabledChange: (Boolean) -> Unit,
    onBiometricAuthEnabledChange: (Boolean) -> Unit,
    onSessionTimeoutMinutesChange: (Int) -> Unit,
    onCameraSettingsClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme is applied here rather than by the caller, so the screen picks up AppTheme colors
    // wherever it is hosted.
    AppTheme {
        Surface(
            color = MaterialTheme.colors.background
        ) {
            // The caller's modifier is applied only to this Column, so size or padding passed in
            // does not affect the Surface behind it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
            ) {
                TopAppBar(
                    title = {
                        Text(text = stringResource(id = R.string.title_main_settings))
                    },
                    navigationIcon = {
                        BackButton(onClick = onBackButtonClick)
                    }
                )
                PreferenceGroup(
                    title = stringResource(id = R.string.title_general_settings)
                ) {
                    SwitchPreference(
                        title = stringResource(R.string.title_setting_display_tooltips),
                        summary = stringResource(R.string.summary_setting_display_tooltips),
                        checked = state.tooltipsEnabled,
                        onCheckedChange = onTooltipsEnabledChange,
                        enabled = true
                    )
                    SwitchPreference(
                        title = stringResource(R.string.title_setting_biometric_authentication_enabled),
                        summary = stringResource(R.string.summary_setting_biometric_authentication_enabled),
                        checked = state.biometricAuthEnabled,
                        onCheckedChange = onBiometricAuthEnabledChange
                    )
                    // Entries and entryValues both come from sessionTimeoutMinutesOptions in the
                    // same order, so the label at index i belongs to the value at index i.
                    ListPreference(
                        title = stringResource(R.string.title_setting_session_timeout),
                        entries = state.sessionTimeoutMinutesOptions.map {
                            // The count is passed twice: first to pick the plural form, then as
                            // the format argument. For example, 1 can pick a singular form and 5 a
                            // plural one, each showing its own number.
                            LocalContext.current.resources.getQuantityString(
                                R.plurals.label_minutes,
                                it,
                                it
                            )
                        },
                        entryValues = state.sessionTimeoutMinutesOptions,
                        selection = state.sessionTimeoutMinutes,
                        onSelectionChange = onSessionTimeoutMinutesChange,
                        summary = LocalContext.current.resources.getQuantityString(
                            R.plurals.summary_setting_session_timeout,
                            state.sessionTimeoutMinutes,
                            state.sessionTimeoutMinutes
                        )
                    )
                }
                PreferenceGroup(
                    title = stringResource(R.string.title_setting_submenus)
                ) {
                    // The click handler is passed in as a modifier, so the row reacts to taps only
                    // if DefaultPreference applies that modifier.
                    DefaultPreference(
                        title = stringResource(id = R.string.title_camera_settings),
                        modifier = Modifier.clickable(onClick = onCameraSettingsClick),
                        summary = stringResource(R.string.summary_setting_submenu_camera)
                    )
                    DefaultPreference(
                        title = stringResource(R.string.title_setting_submenu_notifications),
                        modifier = Modifier.clickable(onClick = onNotificationSettingsClick),
                        summary = stringResource(R.string.summary_setting_submenu_notifications)
                    )
                }
            }
        }
    }
}

/**
 * The state is held locally so that the switches and the timeout list respond in an interactive
 * preview.
 */
@Preview
@Composable
fun MainSettingsScreenPreview() {
    var state by remember {
        mutableStateOf(
            MainSettingsScreenState(
                tooltipsEnabled = false,
                biometricAuthEnabled = true,
                sessionTimeoutMinutesOptions = listOf(1, 5, 10, 15, 30, 60),
                sessionTimeoutMinutes = 10
            )
        )
    }
    // Each change callback replaces the whole state with a copy that changes one field, which
    // triggers recomposition. The navigation callbacks do nothing.
    MainSettingsScreen(
        state = state,
        onBackButtonClick = {},
        onTooltipsEnabledChange = { state = state.copy(tooltipsEnabled = it) },
        onBiometricAuthEnabledChange = { state = state.copy(biometricAuthEnabled = it) },
        onSessionTimeoutMinutesChange = { state = state.copy(sessionTimeoutMinutes = it) },
        onCameraSettingsClick = {},
        onNotificationSettingsClick = {}
    )
}
