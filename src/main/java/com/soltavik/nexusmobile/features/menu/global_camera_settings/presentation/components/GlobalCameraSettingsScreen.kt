/*
 * Renders a scrollable camera settings page: a fixed top bar with a back button, a general group
 * holding three switches and a timeout list, and a camera-defaults group holding frame rate,
 * resolution and an audio switch. The screen keeps no state of its own. It reads every shown value
 * from the GlobalCameraSettingsScreenState passed in and passes each user change to the matching
 * callback, so nothing changes on screen until the caller supplies a new state. The preview closes
 * that loop by keeping the state itself and rebuilding it with copy. A private extension turns
 * each resolution value into a localized label.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.model.GlobalCameraSettingsScreenState
import com.soltavik.nexusmobile.shared.presentation.components.BackButton
import com.soltavik.nexusmobile.shared.presentation.components.preferences.ListPreference
import com.soltavik.nexusmobile.shared.presentation.components.preferences.PreferenceGroup
import com.soltavik.nexusmobile.shared.presentation.components.preferences.SwitchPreference
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.model.camera.Camera

/**
 * A top-level val, so TopAppBar's title slot gets the same lambda instance on every recomposition;
 * the string resource is resolved only when the bar invokes it.
 */
private val cameraSettingsTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.title_camera_settings))
}

/**
 * Each callback receives only the newly chosen value. Since nothing here writes to state, a switch
 * or list shows the new value only after the caller recomposes this screen with an updated state.
 */
@Composable
fun GlobalCameraSettingsScreen(
    state: GlobalCameraSettingsScreenState,
    onBackButtonClick: () -> Unit,
    onSetH264Enabled: (Boolean) -> Unit,
    onSetLocalTimeEnabled: (Boolean) -> Unit,
    onSetMaintainAspectRatioEnabled: (Boolean) -> Unit,
    onSetCameraTimeoutSeconds: (Int) -> Unit,
    onSetFpsSetting: (Camera.FpsSetting) -> Unit,
    onSetResolutionSetting: (Camera.ResolutionSetting) -> Unit,
    onSetAudioEnabled: (Boolean) -> Unit,
) {
    AppTheme {
        Surface(color = MaterialTheme.colors.background) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bar sits outside the scrolling column, so it stays in place while the
                // preferences scroll beneath it.
                TopAppBar(
                    title = cameraSettingsTitle,
                    navigationIcon = { BackButton(onBackButtonClick) }
                )
                // rememberScrollState keeps the scroll position across recompositions, for example
                // after a switch toggles and a new state arrives.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PreferenceGroup(title = stringResource(R.string.title_general_settings)) {
                        SwitchPreference(
                            title = stringResource(R.string.title_setting_h264_encoding),
                            checked = state.h264Enabled,
                            summary = stringResource(R.string.summary_setting_h264_encoding),
                            onCheckedChange = onSetH264Enabled
                        )
                        SwitchPreference(
                            title = stringResource(R.string.title_setting_local_time_zone),
                            checked = state.localTimeEnabled,
                            summary = stringResource(R.string.summary_setting_local_time_zone),
                            onCheckedChange = onSetLocalTimeEnabled
                        )
                        SwitchPreference(
                            title = stringResource(R.string.title_setting_maintain_aspect_ratio),
                            checked = state.maintainAspectRatioEnabled,
                            summary = stringResource(R.string.summary_setting_maintain_aspect_ratio),
                            onCheckedChange = onSetMaintainAspectRatioEnabled
                        )
                        // Entries and entryValues come from the same list in the same order, so
                        // label i describes value i. getQuantityString picks the plural form from
                        // the count and also formats with it, so option 5 yields the label built
                        // for 5. The summary applies the same rule to the current
                        // cameraTimeoutSeconds.
                        ListPreference(
                            title = stringResource(R.string.title_setting_camera_timeout),
                            entries = state.cameraTimeoutSecondsOptions.map { time ->
                                LocalContext.current.resources.getQuantityString(R.plurals.label_seconds, time, time)
                            },
                            entryValues = state.cameraTimeoutSecondsOptions,
                            selection = state.cameraTimeoutSeconds,
                            onSelectionChange = onSetCameraTimeoutSeconds,
                            summary = LocalContext.current.resources.getQuantityString(R.plurals.summary_setting_camera_timeout, state.cameraTimeoutSeconds, state.cameraTimeoutSeconds)
                        )
                    }
                    PreferenceGroup(stringResource(R.string.title_setting_camera_defaults)) {
                        // Labels and values are both built from FpsSetting.values(), which keeps
                        // declaration order, so each label lines up with its value. Each label is
                        // formatted from that setting's fps number.
                        ListPreference(
                            title = stringResource(R.string.title_setting_default_frame_rate),
                            entries = Camera.FpsSetting.values().map {fpsSetting -> stringResource(R.string.label_fps, fpsSetting.fps)},
                            entryValues = Camera.FpsSetting.values().toList(),
                            selection = state.fpsSetting,
                            summary = stringResource(R.string.summary_setting_default_frame_rate, state.fpsSetting.fps),
                            onSelectionChange = onSetFpsSetting
                        )
                        // Labels and values come from ResolutionSetting.values() in the same
                        // order. The summary lowercases the label so it can sit inside a sentence;
                        // Kotlin's lowercase() uses the root locale, not the device locale.
                        ListPreference(
                            title = stringResource(R.string.title_setting_default_resolution),
                            entries = Camera.ResolutionSetting.values().map { resolutionSetting -> resolutionSetting.toFormattedString(LocalContext.current) },
                            entryValues = Camera.ResolutionSetting.values().toList(),
                            selection = state.resolutionSetting,
                            summary = stringResource(R.string.summary_setting_default_resolution,state.resolutionSetting.toFormattedString(LocalContext.current).lowercase()),
                            onSelectionChange = onSetResolutionSetting
                        )
                        SwitchPreference(
                            title = stringResource(R.string.title_setting_default_audio),
                            checked = state.audioEnabled,
                            summary = stringResource(R.string.summary_setting_default_audio),
                            onCheckedChange = onSetAudioEnabled
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun GlobalCameraSettingsScreenPreview() {
    // remember with mutableStateOf lets each assignment to state trigger a recomposition of the
    // preview, so toggles take effect visibly.
    var state by remember {
        mutableStateOf(
            GlobalCameraSettingsScreenState(
                h264Enabled = false,
                localTimeEnabled = false,
                maintainAspectRatioEnabled = false,
                cameraTimeoutSeconds = 30,
                cameraTimeoutSecondsOptions = listOf(5, 10, 15, 20, 25, 30),
                fpsSetting = Camera.FpsSetting.HIGH,
                resolutionSetting = Camera.ResolutionSetting.HIGH,
                audioEnabled = false
            )
        )
    }

    // Each callback replaces the whole state with a copy that changes only one field, the same way
    // a real caller would feed changes back.
    GlobalCameraSettingsScreen(
        state = state,
        onBackButtonClick = {},
        onSetH264Enabled = { state = state.copy(h264Enabled = it) },
        onSetLocalTimeEnabled = { state = state.copy(localTimeEnabled = it) },
        onSetMaintainAspectRatioEnabled = { state = state.copy(maintainAspectRatioEnabled = it) },
        onSetCameraTimeoutSeconds = { state = state.copy(cameraTimeoutSeconds = it) },
        onSetFpsSetting = { state = state.copy(fpsSetting = it) },
        onSetResolutionSetting = { state = state.copy(resolutionSetting = it) },
        onSetAudioEnabled = { state = state.copy(audioEnabled = it) }
    )
}

/**
 * Because when is used as an expression, it must cover every ResolutionSetting constant. A new
 * constant therefore needs its own branch here before this code compiles.
 */
private fun Camera.ResolutionSetting.toFormattedString(context: Context) = when (this) {
        Camera.ResolutionSetting.LOW -> context.getString(R.string.global_camera_settings_resolution_low)
        Camera.ResolutionSetting.MEDIUM -> context.getString(R.string.global_camera_settings_resolution_medium)
        Camera.ResolutionSetting.HIGH -> context.getString(R.string.global_camera_settings_resolution_high)
    }
