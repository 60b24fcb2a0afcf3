/*
 * Provides the argument-free global tab action and forwards the login action to
 * NavGraphLoginDirections.
 */
package com.soltavik.nexusmobile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphMainDirections {
  private NavGraphMainDirections() {
  }

  public static NavDirections actionGlobalTabFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_tabFragment);
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphLoginDirections.actionGlobalLoginFragment();
  }
}
