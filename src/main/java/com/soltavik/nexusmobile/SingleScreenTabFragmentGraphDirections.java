/*
 * Gives the tab fragment graph the main graph's global actions by forwarding each call to
 * NavGraphMainDirections, so both graphs navigate identically.
 */
package com.soltavik.nexusmobile;

import androidx.navigation.NavDirections;

public class SingleScreenTabFragmentGraphDirections {
  private SingleScreenTabFragmentGraphDirections() {
  }

  public static NavDirections actionGlobalTabFragment() {
    return NavGraphMainDirections.actionGlobalTabFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }
}
