/*
 * Offers the two global navigation actions to the single-screen help screen by forwarding each
 * call to NavGraphMainDirections, so callers get the same NavDirections objects that class builds.
 */
package com.soltavik.nexusmobile.features.singlescreen.help.presentation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphMainDirections;

public class SingleScreenHelpFragmentDirections {
  private SingleScreenHelpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalTabFragment() {
    return NavGraphMainDirections.actionGlobalTabFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }
}
