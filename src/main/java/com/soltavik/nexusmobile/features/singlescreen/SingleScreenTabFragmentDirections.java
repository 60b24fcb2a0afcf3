/*
 * Builds navigation requests that leave the single-screen tab destination: each static method
 * returns a NavDirections that pairs an action id from R.id with a Bundle of arguments for the
 * target. Actions with no arguments use ActionOnlyNavDirections, and the two global actions are
 * passed through from SingleScreenTabFragmentGraphDirections so callers can reach them from this
 * class as well. The export-clip action carries a required start and end ZonedDateTime, and the
 * hosted-clips action carries an optional clip name. Each action object keeps its values in a
 * private map, and getArguments turns that map into a Bundle whenever navigation asks for it.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.SingleScreenTabFragmentGraphDirections;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.HashMap;

public class SingleScreenTabFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private SingleScreenTabFragmentDirections() {
  }

  /**
   * Both times are required; the constructor throws IllegalArgumentException if either one is
   * null, so a half-filled export request can never be built.
   */
  public static ActionSingleScreenTabFragmentToExportClipFragment actionSingleScreenTabFragmentToExportClipFragment(
      ZonedDateTime startTime, ZonedDateTime endTime) {
    return new ActionSingleScreenTabFragmentToExportClipFragment(startTime, endTime);
  }

  public static NavDirections actionSingleScreenTabFragmentToSingleScreenHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_singleScreenTabFragment_to_singleScreenHelpFragment);
  }

  /**
   * Starts with no clip name; chain setNewClipName to add one.
   */
  public static ActionSingleScreenTabFragmentToHostedClipsFragment actionSingleScreenTabFragmentToHostedClipsFragment(
      ) {
    return new ActionSingleScreenTabFragmentToHostedClipsFragment();
  }

  public static NavDirections actionSingleScreenTabFragmentToNavGraphSettings() {
    return new ActionOnlyNavDirections(R.id.action_singleScreenTabFragment_to_nav_graph_settings);
  }

  public static NavDirections actionSingleScreenTabFragmentToSupportInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_singleScreenTabFragment_to_supportInfoFragment);
  }

  /**
   * Passes through to the graph-level directions rather than building its own action id.
   */
  public static NavDirections actionGlobalTabFragment() {
    return SingleScreenTabFragmentGraphDirections.actionGlobalTabFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return SingleScreenTabFragmentGraphDirections.actionGlobalLoginFragment();
  }

  public static class ActionSingleScreenTabFragmentToExportClipFragment implements NavDirections {
    /**
     * Raw map from argument name to value; getArguments reuses these keys unchanged as the Bundle
     * keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionSingleScreenTabFragmentToExportClipFragment(ZonedDateTime startTime,
        ZonedDateTime endTime) {
      // The startTime check runs before endTime is checked, so a null endTime throws after
      // startTime has been stored, but the half-built object is lost along with the exception.
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startTime", startTime);
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endTime", endTime);
    }

    /**
     * Rejects null just as the constructor does, which keeps both keys present and non-null;
     * returns this so setters can be chained.
     */
    public ActionSingleScreenTabFragmentToExportClipFragment setStartTime(
        ZonedDateTime startTime) {
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startTime", startTime);
      return this;
    }

    public ActionSingleScreenTabFragmentToExportClipFragment setEndTime(
        ZonedDateTime endTime) {
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endTime", endTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so setter calls made after construction show up the
      // next time the arguments are read.
      Bundle __result = new Bundle();
      if (arguments.containsKey("startTime")) {
        ZonedDateTime startTime = (ZonedDateTime) arguments.get("startTime");
        // ZonedDateTime implements Serializable but not Parcelable, and null was rejected on
        // entry, so this test is false and the putSerializable branch is the one taken; the final
        // branch cannot be reached for this type.
        if (Parcelable.class.isAssignableFrom(ZonedDateTime.class) || startTime == null) {
          __result.putParcelable("startTime", Parcelable.class.cast(startTime));
        } else if (Serializable.class.isAssignableFrom(ZonedDateTime.class)) {
          __result.putSerializable("startTime", Serializable.class.cast(startTime));
        } else {
          throw new UnsupportedOperationException(ZonedDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Uses the same type dispatch as startTime, so endTime is also stored with putSerializable.
      if (arguments.containsKey("endTime")) {
        ZonedDateTime endTime = (ZonedDateTime) arguments.get("endTime");
        if (Parcelable.class.isAssignableFrom(ZonedDateTime.class) || endTime == null) {
          __result.putParcelable("endTime", Parcelable.class.cast(endTime));
        } else if (Serializable.class.isAssignableFrom(ZonedDateTime.class)) {
          __result.putSerializable("endTime", Serializable.class.cast(endTime));
        } else {
          throw new UnsupportedOperationException(ZonedDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ZonedDateTime getStartTime() {
      // Never null, because the constructor and the setter both reject null.
      return (ZonedDateTime) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public ZonedDateTime getEndTime() {
      return (ZonedDateTime) arguments.get("endTime");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSingleScreenTabFragmentToExportClipFragment that = (ActionSingleScreenTabFragmentToExportClipFragment) object;
      if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
        return false;
      }
      // ZonedDateTime.equals also compares the zone, so two equal instants written in different
      // zones make the actions unequal.
      if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null) {
        return false;
      }
      if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
        return false;
      }
      if (getEndTime() != null ? !getEndTime().equals(that.getEndTime()) : that.getEndTime() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Hashes the same fields that equals compares, so equal actions get equal hashes: h =
      // 31*(31*(31 + startHash) + endHash) + actionId.
      __result = 31 * __result + (getStartTime() != null ? getStartTime().hashCode() : 0);
      __result = 31 * __result + (getEndTime() != null ? getEndTime().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSingleScreenTabFragmentToExportClipFragment(actionId=" + getActionId() + "){"
          + "startTime=" + getStartTime()
          + ", endTime=" + getEndTime()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_singleScreenTabFragment_to_exportClipFragment;
    }
  }

  public static class ActionSingleScreenTabFragmentToHostedClipsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * There are no required arguments, so the map starts empty.
     */
    private ActionSingleScreenTabFragmentToHostedClipsFragment() {
    }

    /**
     * Accepts null, unlike the export setters; storing null still adds the key.
     */
    public ActionSingleScreenTabFragmentToHostedClipsFragment setNewClipName(
        String newClipName) {
      this.arguments.put("newClipName", newClipName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always written, so the Bundle contains newClipName either way, holding null
      // when the setter was never called.
      if (arguments.containsKey("newClipName")) {
        String newClipName = (String) arguments.get("newClipName");
        __result.putString("newClipName", newClipName);
      } else {
        __result.putString("newClipName", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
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
      ActionSingleScreenTabFragmentToHostedClipsFragment that = (ActionSingleScreenTabFragmentToHostedClipsFragment) object;
      // A name that was never set and one set to null compare unequal here, yet both hash to 0
      // below, which still keeps equal objects with equal hashes.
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
      int __result = 1;
      // With no name the result is 31*(31*1 + 0) + actionId = 961 + actionId.
      __result = 31 * __result + (getNewClipName() != null ? getNewClipName().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSingleScreenTabFragmentToHostedClipsFragment(actionId=" + getActionId() + "){"
          + "newClipName=" + getNewClipName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_singleScreenTabFragment_to_hostedClipsFragment;
    }
  }
}
