/*
 * Holds reusable composable lambdas for the device-info debug screen: a title text, a back icon,
 * and two groups of preference rows filled from android.os.Build. Each one is a stored val, so the
 * same lambda instance is reused on every composition instead of being created again.
 */
package com.soltavik.nexusmobile.features.menu.debug.device_info.presentation.components

import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.presentation.components.preferences.DefaultPreference

@Suppress("ClassName")
object ComposableSingletonsDebugDeviceInfoScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.title_debug_device_info))
  }
  internal val lambda_2: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_menu_back), contentDescription = stringResource(id = R.string.cont_desc_back_button))
  }
  /**
   * These are the hardware identity rows. Each summary is a Build constant that stays fixed for
   * the device, so every recomposition shows the same text.
   */
  internal val lambda_3: @Composable ColumnScope.() -> Unit = {
    DefaultPreference(title = stringResource(id = R.string.title_debug_device_info_manufacturer), summary = Build.MANUFACTURER)
    DefaultPreference(title = stringResource(id = R.string.title_debug_device_info_brand), summary = Build.BRAND)
    DefaultPreference(title = stringResource(id = R.string.title_debug_device_info_model), summary = Build.MODEL)
    DefaultPreference(title = stringResource(id = R.string.title_debug_device_info_board), summary = Build.BOARD)
  }
  /**
   * SDK_INT is an Int and needs toString for the summary, while RELEASE is already a string. For
   * example, a device may show 33 and 13.
   */
  internal val lambda_4: @Composable ColumnScope.() -> Unit = {
    DefaultPreference(title = stringResource(id = R.string.title_debug_device_info_sdk_version), summary = Build.VERSION.SDK_INT.toString())
    DefaultPreference(title = stringResource(id = R.string.title_debug_device_info_android_version), summary = Build.VERSION.RELEASE)
  }
}
