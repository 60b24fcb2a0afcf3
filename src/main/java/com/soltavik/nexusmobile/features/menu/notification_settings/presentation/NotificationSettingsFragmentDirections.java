/*
 * Supplies the notification settings screen with its navigation actions. Both delegate to the
 * settings graph's shared global actions to the tab and login screens.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation;

import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphSettingsDirections;

public class NotificationSettingsFragmentDirections {
  private NotificationSettingsFragmentDirections() {
  }

  public static NavDirections actionGlobalTabFragment() {
    return NavGraphSettingsDirections.actionGlobalTabFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphSettingsDirections.actionGlobalLoginFragment();
  }
}
