/*
 * Exposes the global tab and login actions for the hosted-clips graph by delegating to
 * NavGraphMainDirections, so the same action IDs are used.
 */
package com.soltavik.nexusmobile;

import androidx.navigation.NavDirections;

public class NavGraphHostedClipsDirections {
  private NavGraphHostedClipsDirections() {
  }

  public static NavDirections actionGlobalTabFragment() {
    return NavGraphMainDirections.actionGlobalTabFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }
}
