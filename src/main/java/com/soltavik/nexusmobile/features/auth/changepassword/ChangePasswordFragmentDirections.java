/*
 * Navigation actions out of the change-password screen. One goes to the main graph by its action
 * id. The other is the global action to the login screen, delegated to NavGraphLoginDirections.
 * Neither passes arguments.
 */
package com.soltavik.nexusmobile.features.auth.changepassword;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphLoginDirections;
import com.soltavik.nexusmobile.R;

public class ChangePasswordFragmentDirections {
  private ChangePasswordFragmentDirections() {
  }

  public static NavDirections actionChangePasswordFragmentToNavGraphMain() {
    return new ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_nav_graph_main);
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphLoginDirections.actionGlobalLoginFragment();
  }
}
