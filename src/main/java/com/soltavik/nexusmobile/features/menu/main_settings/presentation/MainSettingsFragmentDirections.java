/*
 * Lists the navigation actions available from the main settings screen. Two are local actions to
 * the camera and notification settings screens, built from resource ids with no arguments. The
 * other two reuse the settings graph's global tab and login actions.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphSettingsDirections;
import com.soltavik.nexusmobile.R;

public class MainSettingsFragmentDirections {
  private MainSettingsFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries only the action id, so the target screen receives an empty
   * arguments bundle.
   */
  public static NavDirections actionMainSettingsFragmentToGlobalCameraSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_globalCameraSettingsFragment);
  }

  public static NavDirections actionMainSettingsFragmentToNotificationSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_notificationSettingsFragment);
  }

  public static NavDirections actionGlobalTabFragment() {
    return NavGraphSettingsDirections.actionGlobalTabFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphSettingsDirections.actionGlobalLoginFragment();
  }
}
