/*
 * Draws a fixed, scrollable help page: a top bar that holds only a back button, then four titled
 * groups of title-and-summary tiles covering camera and playback gestures, the calendar, timeline
 * use and timeline colours. All visible text comes from string resources, so wording and
 * translations change there, not here. The screen's only input is the back callback from its
 * caller, and its only own state is the remembered scroll position. Groups and tiles appear on
 * screen in the same order as in the code.
 */
package com.soltavik.nexusmobile.features.singlescreen.help.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.presentation.components.BackButton
import com.soltavik.nexusmobile.shared.presentation.components.preferences.PreferenceGroup
import com.soltavik.nexusmobile.shared.presentation.components.preferences.PreferenceTile
import com.soltavik.nexusmobile.theme.AppTheme

/**
 * Wraps itself in AppTheme, so it is themed the same whether the fragment or the preview hosts it.
 */
@Composable
fun SingleScreenHelpScreen(
    onBackButtonClick: () -> Unit
) {
    AppTheme {
        // Material's Surface fills the area with the theme's background colour and derives the
        // content colour for the text inside from that background.
        Surface(color = MaterialTheme.colors.background) {
            // The outer column puts the bar above the scrolling area. Only the inner column
            // scrolls, so the bar stays fixed at the top.
            Column {
                // The title is an empty string, so the bar shows just the navigation icon.
                TopAppBar(
                    title = { Text(text = "") },
                    navigationIcon = {
                        BackButton(onBackButtonClick)
                    }
                )
                // rememberScrollState keeps the scroll offset across recompositions.
                // verticalScroll gives its children unbounded height, so every tile is composed at
                // once rather than lazily, which fits this short, fixed list.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // PTZ Controls, Calendar and timeline help
                    PreferenceGroup(title = stringResource(id = R.string.title_live_help_ptz)) {
                        // The first group starts with the tap and pinch camera-control tiles and
                        // then covers playback tiles for live view, seeking, speed and timeline
                        // refresh.
                        PreferenceTile(
                            title = stringResource(id = R.string.title_ptz_controls_tap),
                            summary = stringResource(id = R.string.summary_ptz_controls_tap),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_ptz_controls_pinch),
                            summary = stringResource(id = R.string.summary_ptz_controls_pinch),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_playback_live_view),
                            summary = stringResource(id = R.string.summary_playback_live_view),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_playback_seek),
                            summary = stringResource(id = R.string.summary_playback_seek),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_playback_speed),
                            summary = stringResource(id = R.string.summary_playback_speed),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_playback_refresh_timeline),
                            summary = stringResource(id = R.string.summary_playback_refresh_timeline),
                        )
                    }
                    // The calendar group explains how to use it, how to navigate, how to select a
                    // day, the highlighted date and the orange dot marker.
                    PreferenceGroup(title = stringResource(id = R.string.title_pb_help_calendar)) {
                        PreferenceTile(
                            title = stringResource(id = R.string.title_calendar_use),
                            summary = stringResource(id = R.string.summary_calendar_use),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_calendar_navigate),
                            summary = stringResource(id = R.string.summary_calendar_navigation),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_calendar_select),
                            summary = stringResource(id = R.string.summary_calendar_select),
                        )
                        // Each tile names its title and summary ids separately, and they need not
                        // share a suffix. Here the title says highlighted date while the summary
                        // id says today, so a rename must update each id on its own.
                        PreferenceTile(
                            title = stringResource(id = R.string.title_calendar_highlighted_date),
                            summary = stringResource(id = R.string.summary_calendar_today),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_calendar_orange_dot),
                            summary = stringResource(id = R.string.summary_calendar_orange_dot),
                        )
                    }
                    // The timeline group explains scale, basic use, the selector line, panning and
                    // zooming, in that order.
                    PreferenceGroup(title = stringResource(id = R.string.title_pb_help_timeline_info)) {
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_scale),
                            summary = stringResource(id = R.string.summary_timeline_scale),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_use),
                            summary = stringResource(id = R.string.summary_timeline_use),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_selector_line),
                            summary = stringResource(id = R.string.summary_timeline_selector_line),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_pan),
                            summary = stringResource(id = R.string.summary_timeline_pan),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_zoom),
                            summary = stringResource(id = R.string.summary_timeline_zoom),
                        )
                    }
                    // This colour legend only passes text: every colour's meaning lives in its
                    // summary string, and this code supplies no colour values.
                    PreferenceGroup(title = stringResource(id = R.string.title_pb_help_timeline_colors)) {
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_green),
                            summary = stringResource(id = R.string.summary_timeline_green),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_blue),
                            summary = stringResource(id = R.string.summary_timeline_blue),
                        )
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_dark_blue),
                            summary = stringResource(id = R.string.summary_timeline_dark_blue),
                        )
                        // The summary id spells grey while the title id spells gray. Both must
                        // exist as R.string entries, or the build fails.
                        PreferenceTile(
                            title = stringResource(id = R.string.title_timeline_gray),
                            summary = stringResource(id = R.string.summary_timeline_grey),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview renders the full screen with a no-op back callback. Because the screen applies
 * AppTheme itself, the preview needs no extra theme wrapper.
 */
@Preview
@Composable
fun SingleScreenHelpScreenPreview() {
    SingleScreenHelpScreen(
        onBackButtonClick = {}
    )
}
