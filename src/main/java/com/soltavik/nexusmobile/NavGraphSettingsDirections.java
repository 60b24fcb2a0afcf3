/*
 * Exposes the global tab and login actions for the settings graph by delegating to
 * NavGraphMainDirections.
 */
package com.soltavik.nexusmobile;

import androidx.navigation.NavDirections;

public class NavGraphSettingsDirections {
  private NavGraphSettingsDirections() {
  }

  public static NavDirections actionGlobalTabFragment() {
    return NavGraphMainDirections.actionGlobalTabFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }
}
