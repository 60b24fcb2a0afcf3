/*
 * Renders a read-only debug screen listing device and build facts: this app's version, the
 * installed Nexus app version, screen dimensions and several JVM system properties. Every value is
 * read during composition straight from BuildConfig, UIUtility, the current View and System
 * properties, and no state is held or shared. The back button is the only interaction, and it
 * calls the caller-supplied onBackButtonClick, so navigation stays with the caller.
 */
package com.soltavik.nexusmobile.features.menu.debug.device_info.presentation.components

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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import kotlin.math.round

import com.soltavik.nexusmobile.BuildConfig
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.presentation.components.preferences.DefaultPreference
import com.soltavik.nexusmobile.shared.presentation.components.preferences.PreferenceGroup
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.utilities.UIUtility

@Composable
fun DebugDeviceInfoScreen(onBackButtonClick: () -> Unit) {
    // AppTheme must wrap everything so that the MaterialTheme colors and typography read below
    // resolve to the app's theme rather than the Material defaults.
    AppTheme {
        Surface(color = MaterialTheme.colors.background) {
            Column {
                // Back navigation is delegated: the icon only invokes onBackButtonClick, so this
                // screen keeps no navigation state of its own.
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.caption_button_debug_device_info),
                            style = MaterialTheme.typography.subtitle1
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = ""
                            )
                        }
                    })
                // Vertical scrolling lets the groups run past the bottom of short screens, and
                // rememberScrollState keeps the scroll offset across recompositions.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // Both versions appear side by side: the running app's version comes from
                    // BuildConfig, while the other comes from NexusLibrary.
                    PreferenceGroup(
                        title = stringResource(R.string.title_pref_group_general),
                        content = {
                            DefaultPreference(
                                title = stringResource(R.string.title_debug_device_info_running_utility_version),
                                summary = BuildConfig.VERSION_NAME
                            )
                            DefaultPreference(
                                title = stringResource(R.string.title_debug_device_info_installed_nexus_app_version),
                                summary = NexusLibrary.getNexusVersionName()
                            )
                        }
                    )
                    // The returned array is read by position, with index 0 as the width, 1 as the
                    // height and 2 as the screen size. It is queried against the current View and
                    // recomputed whenever this scope recomposes, because nothing remembers it.
                    val sizeAndResolution = UIUtility.getScreenSize(LocalView.current)
                    val width = sizeAndResolution[0]
                    val height = sizeAndResolution[1]
                    val screenSize = sizeAndResolution[2]

                    // Screen size is shown to one decimal by scaling, rounding and scaling back,
                    // so 5.4678 becomes round(54.678) = 55.0 and then 5.5. Width and height are
                    // truncated with toInt, so 1080.0 shows as 1080.
                    PreferenceGroup(
                        title = stringResource(R.string.title_pref_group_screen),
                        content = {
                            DefaultPreference(
                                title = stringResource(R.string.title_debug_device_info_screen_size),
                                summary = stringResource(
                                    R.string.summary_debug_device_info_screen_size,
                                    (round(screenSize * 10) / 10).toString()
                                )
                            )
                            DefaultPreference(
                                title = stringResource(R.string.title_debug_device_info_resolution),
                                summary = stringResource(
                                    R.string.summary_debug_device_info_resolution,
                                    width.toInt(),
                                    height.toInt()
                                )
                            )
                        }
                    )

                    // Here the content lambda is passed positionally as the second argument rather
                    // than by name. Its values are the standard JVM system properties os.name,
                    // os.version, os.arch and java.version, as exposed by the running runtime.
                    PreferenceGroup(
                        title = stringResource(R.string.title_pref_group_os),
                        // Content
                        {

                            DefaultPreference(
                                title = stringResource(R.string.title_debug_device_info_os_name),
                                summary = System.getProperty("os.name")
                            )
                            DefaultPreference(
                                title = stringResource(R.string.title_debug_device_info_os_version),
                                summary = System.getProperty("os.version")
                            )
                            DefaultPreference(
                                title = stringResource(R.string.title_debug_device_info_os_architecture),
                                summary = System.getProperty("os.arch")
                            )
                            DefaultPreference(
                                title = stringResource(R.string.title_debug_device_info_os_jvm_version),
                                summary = System.getProperty("java.version")
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Invokes the screen with a no-op back handler so that it can render without any navigation wired
 * up.
 */
@Composable
fun DebugDeviceInfoScreenPreview() {
    DebugDeviceInfoScreen({})
}
