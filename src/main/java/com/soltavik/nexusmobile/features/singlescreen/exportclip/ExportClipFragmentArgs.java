/*
 * Carries the two required ZonedDateTime arguments, startTime and endTime, for the export-clip
 * screen, converting between a navigation Bundle and typed getters. fromBundle reads and checks
 * both keys into a private map, toBundle writes that map back out, and the nested Builder fills
 * the same kind of map in code. Every entry path rejects a missing or null time with
 * IllegalArgumentException. equals, hashCode and toString work from the two stored values.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.HashMap;

public class ExportClipFragmentArgs implements NavArgs {
  /**
   * Keyed by "startTime" and "endTime". It is filled by fromBundle or by the constructor and not
   * changed afterwards, since this class has no setters.
   */
  private final HashMap arguments = new HashMap();

  private ExportClipFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the same Builder do not change instances already
   * built.
   */
  private ExportClipFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExportClipFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExportClipFragmentArgs __result = new ExportClipFragmentArgs();
    // Sets the class loader before reading, so the bundle can unmarshal the stored values with
    // this app's classes.
    bundle.setClassLoader(ExportClipFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startTime")) {
      // ZonedDateTime implements Serializable, so this check passes and the
      // UnsupportedOperationException branch is not reached.
      if (Parcelable.class.isAssignableFrom(ZonedDateTime.class) || Serializable.class.isAssignableFrom(ZonedDateTime.class)) {
        // bundle.get returns the stored object as-is, so a value of another type under this key
        // fails the cast with ClassCastException.
        ZonedDateTime startTime = (ZonedDateTime) bundle.get("startTime");
        if (startTime == null) {
          throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("startTime", startTime);
      } else {
        throw new UnsupportedOperationException(ZonedDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error, not a default, so callers must put both times into the bundle.
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    // endTime is checked only after startTime has passed, so a bundle missing both keys reports
    // startTime.
    if (bundle.containsKey("endTime")) {
      if (Parcelable.class.isAssignableFrom(ZonedDateTime.class) || Serializable.class.isAssignableFrom(ZonedDateTime.class)) {
        ZonedDateTime endTime = (ZonedDateTime) bundle.get("endTime");
        if (endTime == null) {
          throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("endTime", endTime);
      } else {
        throw new UnsupportedOperationException(ZonedDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ZonedDateTime getStartTime() {
    return (ZonedDateTime) arguments.get("startTime");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ZonedDateTime getEndTime() {
    return (ZonedDateTime) arguments.get("endTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("startTime")) {
      ZonedDateTime startTime = (ZonedDateTime) arguments.get("startTime");
      // ZonedDateTime is not Parcelable, so a non-null time goes to putSerializable below, and
      // putParcelable is reached only for a null value.
      if (Parcelable.class.isAssignableFrom(ZonedDateTime.class) || startTime == null) {
        __result.putParcelable("startTime", (Parcelable) Parcelable.class.cast(startTime));
      } else if (Serializable.class.isAssignableFrom(ZonedDateTime.class)) {
        __result.putSerializable("startTime", (Serializable) Serializable.class.cast(startTime));
      } else {
        throw new UnsupportedOperationException(ZonedDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("endTime")) {
      ZonedDateTime endTime = (ZonedDateTime) arguments.get("endTime");
      if (Parcelable.class.isAssignableFrom(ZonedDateTime.class) || endTime == null) {
        __result.putParcelable("endTime", (Parcelable) Parcelable.class.cast(endTime));
      } else if (Serializable.class.isAssignableFrom(ZonedDateTime.class)) {
        __result.putSerializable("endTime", (Serializable) Serializable.class.cast(endTime));
      } else {
        throw new UnsupportedOperationException(ZonedDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    ExportClipFragmentArgs that = (ExportClipFragmentArgs) object;
    // Key presence is compared before the values. An instance lacking a key never equals one
    // holding that key, even if the held value is null.
    if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
      return false;
    }
    if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null) {
      return false;
    }
    if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
      return false;
    }
    if (getEndTime() != null ? !getEndTime().equals(that.getEndTime()) : that.getEndTime() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For start hash s and end hash e this gives 31*(31*1+s)+e = 961+31s+e, with int overflow
    // wrapping.
    result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
    result = 31 * result + (getEndTime() != null ? getEndTime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExportClipFragmentArgs{"
        + "startTime=" + getStartTime()
        + ", endTime=" + getEndTime()
        + "}";
  }

  /**
   * Starts either from two non-null times or from a copy of an existing instance's map, and its
   * setters reject null and return this for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExportClipFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ZonedDateTime startTime, @NonNull ZonedDateTime endTime) {
      // startTime is stored before endTime is checked, but a null endTime still throws, so no
      // half-filled Builder is returned.
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startTime", startTime);
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endTime", endTime);
    }

    @NonNull
    public ExportClipFragmentArgs build() {
      // Each call copies the current map, so one Builder can produce several instances with
      // different values.
      ExportClipFragmentArgs result = new ExportClipFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStartTime(@NonNull ZonedDateTime startTime) {
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public Builder setEndTime(@NonNull ZonedDateTime endTime) {
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endTime", endTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ZonedDateTime getStartTime() {
      return (ZonedDateTime) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ZonedDateTime getEndTime() {
      return (ZonedDateTime) arguments.get("endTime");
    }
  }
}
