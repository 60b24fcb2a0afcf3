/*
 * Supplies the navigation actions that the global camera settings screen can fire. Both methods
 * delegate to the settings graph's shared global actions, so the tab and login targets are defined
 * in one place.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation;

import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphSettingsDirections;

public class GlobalCameraSettingsFragmentDirections {
  private GlobalCameraSettingsFragmentDirections() {
  }

  public static NavDirections actionGlobalTabFragment() {
    return NavGraphSettingsDirections.actionGlobalTabFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphSettingsDirections.actionGlobalLoginFragment();
  }
}
