/*
 * Holds four composable lambdas, each showing a single Text built from one string resource: the
 * error title, the removed-channel message, the warning title and the name-mismatch message.
 * Because they are stored as object fields, callers reuse the same instances.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R

object ComposableSingletonsAlarmNotificationsTabKt {
  internal val lambda_1: @Composable () -> Unit = @Composable { Text(text = stringResource(id = R.string.error)) }

  internal val lambda_2: @Composable () -> Unit = @Composable { Text(text = stringResource(id = R.string.dialog_cant_open_video_channel_removed)) }

  internal val lambda_3: @Composable () -> Unit = @Composable { Text(text = stringResource(id = R.string.warning)) }

  internal val lambda_4: @Composable () -> Unit = @Composable { Text(text = stringResource(id = R.string.dialog_channel_name_mismatch_message)) }
}
