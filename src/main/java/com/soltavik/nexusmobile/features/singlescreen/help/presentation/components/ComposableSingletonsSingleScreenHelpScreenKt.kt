/*
 * Supplies fixed composable content for a help screen. It holds a title text, icon and image
 * slots, and ColumnScope blocks that each emit a run of DefaultPreference rows for PTZ gestures,
 * the playback calendar, timeline info and the timeline segment legend. The icon and image lambdas
 * are not shown alone; they are passed as the icon argument of DefaultPreference inside lambda_5
 * and lambda_12. Every member is a val in an object, so each lambda is one instance shared by all
 * callers, and composing them creates no new lambda objects.
 */
package com.soltavik.nexusmobile.features.singlescreen.help.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.presentation.components.preferences.DefaultPreference

// Shared composable lambdas used by the single screen help screen.
internal object `ComposableSingletons$SingleScreenHelpScreenKt` {
    /**
     * Title content for the help screen, resolved from resources at composition time so it follows
     * the current locale.
     */
    val lambda_1: @Composable () -> Unit = {
        Text(stringResource(R.string.title_single_screen_help))
    }

    /**
     * Icon for the pan-tilt gesture row in lambda_5; contentDescription is null because the row's
     * title and summary beside it carry the meaning for accessibility services.
     */
    val lambda_2: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_button_ptz_pan_tilt_gestures), contentDescription = null)
    }

    /**
     * Icon slot for the drag-to-center row, the second entry in lambda_5.
     */
    val lambda_3: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_button_ptz_drag_center_gestures), contentDescription = null)
    }

    /**
     * Icon slot for the on-screen PTZ off row, the last entry in lambda_5.
     */
    val lambda_4: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_button_ptz_off), contentDescription = null)
    }

    // PTZ gesture help entries
    val lambda_5: @Composable ColumnScope.() -> Unit = {
        DefaultPreference(
            title = stringResource(R.string.title_live_help_ptz_pan_tilt_gestures),
            summary = stringResource(R.string.summary_live_help_ptz_pan_tilt_gestures),
            icon = lambda_2
        )
        DefaultPreference(
            title = stringResource(R.string.title_live_help_ptz_drag_center_gestures),
            summary = stringResource(R.string.summary_live_help_ptz_drag_center_gestures),
            icon = lambda_3
        )
        DefaultPreference(
            title = stringResource(R.string.title_live_help_ptz_on_screen_off),
            summary = stringResource(R.string.summary_live_help_ptz_on_screen_off),
            icon = lambda_4
        )
    }

    // Playback calendar help entries
    val lambda_6: @Composable ColumnScope.() -> Unit = {
        DefaultPreference(title = stringResource(R.string.summary_pb_help_calendar_open))
        DefaultPreference(title = stringResource(R.string.summary_pb_help_calendar_video_dates))
        DefaultPreference(title = stringResource(R.string.summary_pb_help_calendar_seek))
    }

    // Playback timeline info entries
    val lambda_7: @Composable ColumnScope.() -> Unit = {
        DefaultPreference(title = stringResource(R.string.summary_pb_help_timeline_info_one))
        DefaultPreference(title = stringResource(R.string.summary_pb_help_timeline_info_two))
        DefaultPreference(title = stringResource(R.string.summary_pb_help_timeline_info_three))
    }

    /**
     * Legend image for a normal segment; the four images here pair one to one, in order, with the
     * titles in lambda_12. They use Image rather than Icon, so they keep their own colors and are
     * not tinted with the content color.
     */
    val lambda_8: @Composable () -> Unit = {
        Image(painterResource(R.drawable.img_time_segment_normal), contentDescription = null)
    }

    /**
     * Normal segment with audio, shown in the second row of lambda_12.
     */
    val lambda_9: @Composable () -> Unit = {
        Image(painterResource(R.drawable.img_time_segment_normal_audio), contentDescription = null)
    }

    /**
     * Alarm segment image, shown in the third row of lambda_12.
     */
    val lambda_10: @Composable () -> Unit = {
        Image(painterResource(R.drawable.img_time_segment_alarm), contentDescription = null)
    }

    /**
     * Alarm segment with audio, shown in the fourth and last row of lambda_12.
     */
    val lambda_11: @Composable () -> Unit = {
        Image(painterResource(R.drawable.img_time_segment_alarm_audio), contentDescription = null)
    }

    // Playback timeline segment legend entries
    val lambda_12: @Composable ColumnScope.() -> Unit = {
        DefaultPreference(
            title = stringResource(R.string.title_pb_help_timeline_normal),
            icon = lambda_8
        )
        DefaultPreference(
            title = stringResource(R.string.title_pb_help_timeline_normal_audio),
            icon = lambda_9
        )
        DefaultPreference(
            title = stringResource(R.string.title_pb_help_timeline_alarm),
            icon = lambda_10
        )
        DefaultPreference(
            title = stringResource(R.string.title_pb_help_timeline_alarm_audio),
            icon = lambda_11
        )
    }
}
