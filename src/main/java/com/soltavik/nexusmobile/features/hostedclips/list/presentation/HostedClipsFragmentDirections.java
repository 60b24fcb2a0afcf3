/*
 * Builds the navigation requests that leave the hosted-clips list. The player action is a
 * NavDirections object that keeps a required HostedClip in a map, turns it into a Bundle in
 * getArguments and reports a fixed action id. The two global actions are passed on to
 * NavGraphHostedClipsDirections. A caller creates the player action through the static factory,
 * may replace the clip with setHostedClip, and then passes the action to a NavController.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphHostedClipsDirections;
import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip;

import java.io.Serializable;
import java.util.HashMap;

public class HostedClipsFragmentDirections {
  private HostedClipsFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException on a null clip, because the constructor rejects null.
   */
  public static ActionHostedClipsFragmentToHostedClipPlayerFragment actionHostedClipsFragmentToHostedClipPlayerFragment(
      HostedClip hostedClip) {
    return new ActionHostedClipsFragmentToHostedClipPlayerFragment(hostedClip);
  }

  /**
   * @return a {@link NavDirections} object to be passed to {@link NavController#navigate(NavDirections)}
   */
  public static NavDirections actionGlobalTabFragment() {
    return NavGraphHostedClipsDirections.actionGlobalTabFragment();
  }

  /**
   * @return a {@link NavDirections} object to be passed to {@link NavController#navigate(NavDirections)}
   */
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphHostedClipsDirections.actionGlobalLoginFragment();
  }

  public static class ActionHostedClipsFragmentToHostedClipPlayerFragment implements NavDirections {
    /**
     * Holds arguments by name. The constructor always puts hostedClip, so every instance has that
     * key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHostedClipsFragmentToHostedClipPlayerFragment(HostedClip hostedClip) {
      if (hostedClip == null) {
          throw new IllegalArgumentException("Argument \"hostedClip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hostedClip", hostedClip);
    }

    @SuppressWarnings("unchecked")
    public ActionHostedClipsFragmentToHostedClipPlayerFragment setHostedClip(
        HostedClip hostedClip) {
      // Applies the same null rule as the constructor, so the map never holds a null clip; returns
      // this so calls can be chained.
      if (hostedClip == null) {
          throw new IllegalArgumentException("Argument \"hostedClip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hostedClip", hostedClip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hostedClip")) {
        HostedClip hostedClip = (HostedClip) arguments.get("hostedClip");
        // The branch is chosen by HostedClip's declared type, not by the runtime object. If
        // HostedClip implements Parcelable, the clip is stored as a Parcelable, otherwise as a
        // Serializable. A type that is neither fails with UnsupportedOperationException on every
        // call.
        if (Parcelable.class.isAssignableFrom(HostedClip.class) || hostedClip == null) {
          __result.putParcelable("hostedClip", (Parcelable) Parcelable.class.cast(hostedClip));
        } else if (Serializable.class.isAssignableFrom(HostedClip.class)) {
          __result.putSerializable("hostedClip", (Serializable) Serializable.class.cast(hostedClip));
        } else {
          throw new UnsupportedOperationException(HostedClip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation graph action that leads to the player screen; equals and
      // hashCode both include it.
      return R.id.action_hostedClipsFragment_to_hostedClipPlayerFragment;
    }

    @SuppressWarnings("unchecked")
    public HostedClip getHostedClip() {
      return (HostedClip) arguments.get("hostedClip");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHostedClipsFragmentToHostedClipPlayerFragment that = (ActionHostedClipsFragmentToHostedClipPlayerFragment) object;
      if (arguments.containsKey("hostedClip") != that.arguments.containsKey("hostedClip")) {
        return false;
      }
      // Clips are compared with HostedClip.equals, so two actions are equal only if that method
      // treats their clips as equal.
      if (getHostedClip() != null ? !getHostedClip().equals(that.getHostedClip()) : that.getHostedClip() != null) {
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
      // Example: starting from 1, a clip hash of h gives 31 + h, then an action id a gives 31 *
      // (31 + h) + a; any int overflow wraps silently.
      result = 31 * result + (getHostedClip() != null ? getHostedClip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHostedClipsFragmentToHostedClipPlayerFragment(actionId=" + getActionId() + "){"
          + "hostedClip=" + getHostedClip()
          + "}";
    }
  }
}
