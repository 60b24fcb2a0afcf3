/*
 * Renders a debug settings screen from a DebugMenuScreenState and sends every user action out
 * through callbacks. DebugMenuScreen keeps no state of its own. Switches show only what the caller
 * passes in, so a toggle has no visible effect until the caller supplies an updated state.
 * DebugMenuScreenPreview closes that loop locally by holding the state in a remembered mutable
 * value.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.model.DebugMenuScreenState
import com.soltavik.nexusmobile.shared.presentation.components.preferences.DefaultPreference
import com.soltavik.nexusmobile.shared.presentation.components.preferences.PreferenceGroup
import com.soltavik.nexusmobile.shared.presentation.components.preferences.SwitchPreference
import com.soltavik.nexusmobile.theme.AppTheme

/**
 * Both switches show values from state and pass the requested new Boolean to their callback. The
 * screen never changes a value itself, so a caller that ignores the callback leaves the switch
 * unchanged.
 */
@Composable
fun DebugMenuScreen(
    state: DebugMenuScreenState,
    onBackButtonClick: () -> Unit,
    onSetDebugAccessEnabled: (Boolean) -> Unit,
    onSetAutofillDefaultLoginEnabled: (Boolean) -> Unit,
    onDeviceInfoClick: () -> Unit,
) {
    AppTheme {
        Surface(color = MaterialTheme.colors.background) {
            Column {
                // The top bar sits outside the scrolling column, so it stays fixed while the
                // preference groups below it scroll.
                TopAppBar(
                    title = { Text(stringResource(R.string.title_settings)) },
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(Icons.Outlined.ArrowBack, null)
                        }
                    }
                )
                // rememberScrollState keeps the scroll position across recompositions. Without it,
                // each state change, such as flipping a switch, would reset the list to the top.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    PreferenceGroup(title = stringResource(id = R.string.title_debug_settings)) {
                        // The callback reference is passed straight through, so the caller
                        // receives the switch's new checked value unchanged.
                        SwitchPreference(
                            title = stringResource(id = R.string.title_debug_enabled),
                            summary = stringResource(id = R.string.summary_debug_enabled),
                            checked = state.debugAccessEnabled,
                            onCheckedChange = onSetDebugAccessEnabled
                        )
                        SwitchPreference(
                            title = stringResource(id = R.string.title_debug_autofill_default_login),
                            summary = stringResource(id = R.string.summary_debug_autofill_default_login),
                            checked = state.autofillDefaultLoginEnabled,
                            onCheckedChange = onSetAutofillDefaultLoginEnabled
                        )
                    }
                    // emsSessionId is nullable. When it is null, the summary falls back to the
                    // no-session string. For example, a state built with a null third argument, as
                    // in the preview, shows that fallback text.
                    PreferenceGroup(title = stringResource(id = R.string.title_debug_info)) {
                        DefaultPreference(
                            title = stringResource(id = R.string.title_debug_ems_session_id),
                            summary = state.emsSessionId
                                ?: stringResource(id = R.string.summary_debug_ems_session_id_no_session),
                        )
                    }
                    PreferenceGroup(title = stringResource(id = R.string.title_debug_submenu)) {
                        // Tapping this row is handled only by the clickable modifier. The lambda
                        // calls onDeviceInfoClick without arguments each time the row is tapped.
                        DefaultPreference(
                            title = stringResource(id = R.string.title_debug_submenu_device_info),
                            modifier = Modifier.clickable { onDeviceInfoClick() },
                            summary = stringResource(id = R.string.summary_debug_submenu_device_info),
                        )
                    }
                }
            }
        }
    }
}

@Preview()
@Composable
fun DebugMenuScreenPreview() {
    // The state is wrapped in remember and mutableStateOf so that changes made by the callbacks
    // below survive recomposition in an interactive preview.
    var state by remember { mutableStateOf(DebugMenuScreenState(true, true, null)) }

    // Each switch callback replaces the state with a copy that has only one field changed. The new
    // object triggers recomposition, and the switch then shows its new value. The back and
    // device-info callbacks do nothing here.
    DebugMenuScreen(
        state = state,
        onBackButtonClick = {},
        onSetDebugAccessEnabled = { state = state.copy(debugAccessEnabled = it) },
        onSetAutofillDefaultLoginEnabled = { state = state.copy(autofillDefaultLoginEnabled = it) },
        onDeviceInfoClick = {}
    )
}
