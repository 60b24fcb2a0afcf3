/*
 * Builds the global login action as an argument-free direction; the other direction classes all
 * reach login through this method.
 */
package com.soltavik.nexusmobile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphLoginDirections {
  private NavGraphLoginDirections() {
  }

  public static NavDirections actionGlobalLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_loginFragment);
  }
}
