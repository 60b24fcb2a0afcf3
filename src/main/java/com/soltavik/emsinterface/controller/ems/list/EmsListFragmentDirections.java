/*
 * Describes the navigation from the list screen to the edit screen: a fixed action id plus an
 * optional Ems argument. The static factory starts an action with no argument set, setEms adds one
 * and returns the same object for chaining, and getArguments packs it into a Bundle using the same
 * rules as the edit screen's argument class. Equality combines the key's presence, the Ems value
 * and the action id; hashing uses the last two.
 */
package com.soltavik.emsinterface.controller.ems.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.soltavik.emsinterface.R;
import com.soltavik.emsinterface.model.ems.Ems;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The private constructor leaves the static factory as the only entry point.
 */
public class EmsListFragmentDirections {
  private EmsListFragmentDirections() {
  }

  @NonNull
  public static ActionEmsListFragmentToEditEmsFragment actionEmsListFragmentToEditEmsFragment(
      ) {
    // The returned action has no "ems" key until setEms is called.
    return new ActionEmsListFragmentToEditEmsFragment();
  }

  public static class ActionEmsListFragmentToEditEmsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEmsListFragmentToEditEmsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEmsListFragmentToEditEmsFragment setEms(@Nullable Ems ems) {
      this.arguments.put("ems", ems);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ems")) {
        Ems ems = (Ems) arguments.get("ems");
        if (Parcelable.class.isAssignableFrom(Ems.class) || ems == null) {
          // Null is stored through putParcelable regardless of what Ems implements.
          __result.putParcelable("ems", (Parcelable) Parcelable.class.cast(ems));
        } else if (Serializable.class.isAssignableFrom(Ems.class)) {
          __result.putSerializable("ems", (Serializable) Serializable.class.cast(ems));
        } else {
          throw new UnsupportedOperationException(Ems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset Ems is still written as null, so the receiver always finds the key.
        __result.putSerializable("ems", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_emsListFragment_to_editEmsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Ems getEms() {
      return (Ems) arguments.get("ems");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEmsListFragmentToEditEmsFragment that = (ActionEmsListFragmentToEditEmsFragment) object;
      // An action given setEms(null) differs from one never given an Ems.
      if (arguments.containsKey("ems") != that.arguments.containsKey("ems")) {
        return false;
      }
      if (getEms() != null ? !getEms().equals(that.getEms()) : that.getEms() != null) {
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
      result = 31 * result + (getEms() != null ? getEms().hashCode() : 0);
      // With a null Ems the result is 961 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmsListFragmentToEditEmsFragment(actionId=" + getActionId() + "){"
          + "ems=" + getEms()
          + "}";
    }
  }
}
