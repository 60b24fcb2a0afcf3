/*
 * Supplies the NavDirections the export-clip screen navigates with: one local action to the
 * hosted-clips screen, plus two global actions obtained from NavGraphMainDirections. The local
 * action carries an optional, nullable newClipName, set through a chained setter. getArguments
 * writes it into a Bundle, and getActionId pairs that Bundle with
 * R.id.action_exportClipFragment_to_hostedClipsFragment.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphMainDirections;
import com.soltavik.nexusmobile.R;

import java.util.HashMap;

public class ExportClipFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private ExportClipFragmentDirections() {
  }

  @NonNull
  public static ActionExportClipFragmentToHostedClipsFragment actionExportClipFragmentToHostedClipsFragment(
      ) {
    return new ActionExportClipFragmentToHostedClipsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTabFragment() {
    return NavGraphMainDirections.actionGlobalTabFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }

  public static class ActionExportClipFragmentToHostedClipsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionExportClipFragmentToHostedClipsFragment() {
    }

    @NonNull
    public ActionExportClipFragmentToHostedClipsFragment setNewClipName(
        @Nullable String newClipName) {
      // null is stored as a real value, so the key is present after any call, even
      // setNewClipName(null).
      this.arguments.put("newClipName", newClipName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches put the key, so the target always receives "newClipName", which is null when
      // the setter was never called.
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
      return R.id.action_exportClipFragment_to_hostedClipsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNewClipName() {
      return (String) arguments.get("newClipName");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExportClipFragmentToHostedClipsFragment that = (ActionExportClipFragmentToHostedClipsFragment) object;
      // Whether the name was set counts for equality, so an action set to null differs from one
      // never set.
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
      result = 31 * result + (getNewClipName() != null ? getNewClipName().hashCode() : 0);
      // With no name set this yields 31*(31*1+0)+actionId = 961+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExportClipFragmentToHostedClipsFragment(actionId=" + getActionId() + "){"
          + "newClipName=" + getNewClipName()
          + "}";
    }
  }
}
