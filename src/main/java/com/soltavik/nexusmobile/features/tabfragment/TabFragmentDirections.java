/*
 * Builds the NavDirections this tab screen uses to navigate. Most actions carry no arguments and
 * are plain ActionOnlyNavDirections, and the two global ones come from NavGraphMainDirections. The
 * hosted-clips action is a builder with one optional string argument.
 */
package com.soltavik.nexusmobile.features.tabfragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphMainDirections;
import com.soltavik.nexusmobile.R;

import java.util.HashMap;

@SuppressWarnings({"WeakerAccess", "BooleanMethodIsAlwaysInverted"})
public class TabFragmentDirections {
  private TabFragmentDirections() {
  }

  @NonNull
  public static ActionTabFragmentToHostedClipsFragment actionTabFragmentToHostedClipsFragment() {
    return new ActionTabFragmentToHostedClipsFragment();
  }

  @NonNull
  public static NavDirections actionTabFragmentToNavGraphSettings() {
    // These actions need no arguments, so only the action id is carried.
    return new ActionOnlyNavDirections(R.id.action_tabFragment_to_nav_graph_settings);
  }

  @NonNull
  public static NavDirections actionTabFragmentToSupportInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_tabFragment_to_supportInfoFragment);
  }

  @NonNull
  public static NavDirections actionTabFragmentToNavGraphLogin() {
    return new ActionOnlyNavDirections(R.id.action_tabFragment_to_nav_graph_login);
  }

  @NonNull
  public static NavDirections actionTabFragmentToSingleScreenTabFragment() {
    return new ActionOnlyNavDirections(R.id.action_tabFragment_to_singleScreenTabFragment);
  }

  @NonNull
  public static NavDirections actionGlobalTabFragment() {
    return NavGraphMainDirections.actionGlobalTabFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }

  // The map holds only the arguments that were set, which lets equals tell an unset name from one
  // explicitly set to null.
  public static class ActionTabFragmentToHostedClipsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTabFragmentToHostedClipsFragment() {
    }

    @NonNull
    public ActionTabFragmentToHostedClipsFragment setNewClipName(@Nullable String newClipName) {
      // Null is accepted and stored, which still counts as having set the argument.
      this.arguments.put("newClipName", newClipName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The bundle always contains a newClipName key, holding null when the setter was never
      // called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("newClipName")) {
        String newClipName = (String) arguments.get("newClipName");
        __result.putString("newClipName", newClipName);
      } else {
        __result.putString("newClipName", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_tabFragment_to_hostedClipsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNewClipName() {
      // Returns null both when the name was never set and when it was set to null.
      return (String) arguments.get("newClipName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTabFragmentToHostedClipsFragment that = (ActionTabFragmentToHostedClipsFragment) object;
      // Compares first whether each side set the name at all, so an unset action is not equal to
      // one given null.
      if (arguments.containsKey("newClipName") != that.arguments.containsKey("newClipName")) {
        return false;
      }
      if (getNewClipName() != null ? !getNewClipName().equals(that.getNewClipName()) : that.getNewClipName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset and null names both hash as 0, which stays consistent with equals. With no name, for
      // example, the result is 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getNewClipName() != null ? getNewClipName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTabFragmentToHostedClipsFragment(actionId=" + getActionId() + "){"
          + "newClipName=" + getNewClipName()
          + "}";
    }
  }
}
