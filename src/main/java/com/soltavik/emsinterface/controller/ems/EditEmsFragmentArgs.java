/*
 * Holds the optional Ems passed to the edit screen and converts it to and from a Bundle under the
 * key "ems". fromBundle always leaves the key present, storing null when it is absent, while a
 * Builder that never calls setEms leaves it missing; equals compares that presence as well as the
 * value. toBundle picks Parcelable or Serializable storage by checking the Ems class at run time.
 */
package com.soltavik.emsinterface.controller.ems;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.soltavik.emsinterface.model.ems.Ems;

import java.io.Serializable;
import java.util.HashMap;

public class EditEmsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditEmsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditEmsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditEmsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditEmsFragmentArgs __result = new EditEmsFragmentArgs();
    // Lets the bundle resolve the Ems class when reading it back.
    bundle.setClassLoader(EditEmsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ems")) {
      if (Parcelable.class.isAssignableFrom(Ems.class) || Serializable.class.isAssignableFrom(Ems.class)) {
        Ems ems = (Ems) bundle.get("ems");
        __result.arguments.put("ems", ems);
      } else {
        throw new UnsupportedOperationException(Ems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent input is stored as an explicit null, so the key always exists after this.
      __result.arguments.put("ems", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Ems getEms() {
    return (Ems) arguments.get("ems");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ems")) {
      Ems ems = (Ems) arguments.get("ems");
      // A null value takes the Parcelable branch whatever Ems implements, since casting null never
      // fails.
      if (Parcelable.class.isAssignableFrom(Ems.class) || ems == null) {
        __result.putParcelable("ems", (Parcelable) Parcelable.class.cast(ems));
      } else if (Serializable.class.isAssignableFrom(Ems.class)) {
        __result.putSerializable("ems", (Serializable) Serializable.class.cast(ems));
      } else {
        throw new UnsupportedOperationException(Ems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without the key, null is still written, so fromBundle on the result reads a null Ems.
      __result.putSerializable("ems", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditEmsFragmentArgs that = (EditEmsFragmentArgs) object;
    // E.g. new Builder().build() and fromBundle of an empty bundle both return null from getEms
    // yet compare unequal here.
    if (arguments.containsKey("ems") != that.arguments.containsKey("ems")) {
      return false;
    }
    if (getEms() != null ? !getEms().equals(that.getEms()) : that.getEms() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null Ems this gives 31.
    result = 31 * result + (getEms() != null ? getEms().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditEmsFragmentArgs{"
        + "ems=" + getEms()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EditEmsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public EditEmsFragmentArgs build() {
      // The constructor copies the builder's entries, so later setEms calls do not change args
      // already built.
      EditEmsFragmentArgs result = new EditEmsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEms(@Nullable Ems ems) {
      arguments.put("ems", ems);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Ems getEms() {
      return (Ems) arguments.get("ems");
    }
  }
}
