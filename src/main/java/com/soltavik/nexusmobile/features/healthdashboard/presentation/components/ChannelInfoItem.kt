/*
 * Renders one camera channel's status: a small coloured dot beside the channel name and, only when
 * the channel is offline, an indented line saying when it was last active. Two private composable
 * helpers pick the dot colour from the online and playback flags and build the last-active text
 * from resources, and a preview function shows the item inside the app theme.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.healthdashboard.presentation.preview_data.SampleChannelInfoProvider
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.model.camera.ChannelInfo
import com.soltavik.nvpinterface.utilities.Constants

import java.time.ZoneId

@Composable
fun ChannelInfoItem(
  channelInfo: ChannelInfo,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically
    ) {
      Box(
        modifier = Modifier
          .size(12.dp)
          .clip(CircleShape)
          .background(getStatusIconColor(channelInfo))
      )

      Text(
        modifier = Modifier
          .padding(start = 8.dp),
        text = channelInfo.name
      )
    }

    // The 20dp start padding equals the 12dp dot plus the name's 8dp padding, so the last-active
    // text lines up under the channel name.
    if (!channelInfo.isOnline) {
      Row(
        modifier = Modifier
          .padding(start = 20.dp),
        verticalAlignment = Alignment.Top,
      ) {
        Text(
          text = getLastActiveString(channelInfo)
        )
      }
    }

  }
}

@Composable
private fun getStatusIconColor(info: ChannelInfo): Color {
  // Offline is checked first, so an offline channel shows the error colour even if its playback
  // flag is set; only online channels are split into playback and live colours.
  return if (!info.isOnline) {
    MaterialTheme.colors.error
  } else {
    // For live and playback
    if (info.isPlayback) {
      colorResource(id = R.color.videoStatePlaybackColor)
    } else {
      // Assuming live
      colorResource(id = R.color.videoStateLiveColor)
    }
  }
}

@Composable
private fun getLastActiveString(info: ChannelInfo): String {
  // The timestamp is moved to the device's default zone before formatting; a null lastActive
  // yields the n/a string, which still fills the label template.
  val time = info.lastActive?.withZoneSameInstant(ZoneId.systemDefault())
  val formattedTime = time?.format(Constants.DATE_TIME_24_HR_TIMEZONE_FORMAT)
    ?: stringResource(id = R.string.n_a)

  return stringResource(id = R.string.label_server_last_active, formattedTime)
}

/**
 * Draws the item on the theme's background surface with channel values supplied by
 * SampleChannelInfoProvider.
 */
@Composable
fun ChannelInfoItemPreviewOnline(
  @PreviewParameter(SampleChannelInfoProvider::class) channelInfo: ChannelInfo
) {
  AppTheme {
    Surface(color = MaterialTheme.colors.background) {
      ChannelInfoItem(channelInfo)
    }
  }
}
