package com.soltavik.nexusmobile.features.auth.login.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphLoginDirections;
import com.soltavik.nexusmobile.R;

/**
 * Navigation actions out of the login screen. Each returns a direction that carries only an action
 * id and no arguments.
 */
public class LoginFragmentDirections {
  /**
   * Only has static factories, so it is never instantiated.
   */
  private LoginFragmentDirections() {
  }

  /**
   * @return a {@link NavDirections} object to be passed to {@link NavController#navigate(NavDirections)}
   */
  public static NavDirections actionLoginFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_changePasswordFragment);
  }

  /**
   * @return a {@link NavDirections} object to be passed to {@link NavController#navigate(NavDirections)}
   */
  public static NavDirections actionLoginFragmentToNavGraphMain() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_nav_graph_main);
  }

  /**
   * @return a {@link NavDirections} object to be passed to {@link NavController#navigate(NavDirections)}
   */
  public static NavDirections actionLoginFragmentToTabFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_tabFragment);
  }

  /**
   * @return a {@link NavDirections} object to be passed to {@link NavController#navigate(NavDirections)}
   */
  public static NavDirections actionLoginFragmentToNavGraphDebug() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_nav_graph_debug);
  }

  /**
   * @return a {@link NavDirections} object to be passed to {@link NavController#navigate(NavDirections)}
   */
  public static NavDirections actionLoginFragmentToEmsListNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_ems_list_nav_graph);
  }

  /**
   * @return a {@link NavDirections} object to be passed to {@link NavController#navigate(NavDirections)}
   */
  public static NavDirections actionGlobalLoginFragment() {
    // Uses the login graph's global action, so this id matches the one other screens use to return
    // to login.
    return NavGraphLoginDirections.actionGlobalLoginFragment();
  }
}
