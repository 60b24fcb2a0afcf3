/*
 * Carries the optional newClipName argument of the hosted-clips list screen between a Bundle and
 * typed code. fromBundle reads the value out of a Bundle, toBundle writes it back, and Builder
 * assembles an instance either empty or copied from an existing one. All of them share one map
 * keyed by argument name. fromBundle always stores the key, even as null, while Builder stores it
 * only after setNewClipName is called.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HostedClipsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HostedClipsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HostedClipsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HostedClipsFragmentArgs fromBundle(Bundle bundle) {
    HostedClipsFragmentArgs __result = new HostedClipsFragmentArgs();
    // The class loader is set before any read, so that unparcelling the bundle can resolve this
    // app's classes.
    bundle.setClassLoader(HostedClipsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newClipName")) {
      String newClipName;
      newClipName = bundle.getString("newClipName");
      __result.arguments.put("newClipName", newClipName);
    } else {
      // A missing key is stored as null, so getNewClipName returns null and equals treats the key
      // as present.
      __result.arguments.put("newClipName", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getNewClipName() {
    return (String) arguments.get("newClipName");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newClipName")) {
      String newClipName = (String) arguments.get("newClipName");
      __result.putString("newClipName", newClipName);
    } else {
      // An instance built by an empty Builder lacks the key, yet the bundle still receives
      // newClipName as null, so the output always contains the key.
      __result.putString("newClipName", null);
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
    HostedClipsFragmentArgs that = (HostedClipsFragmentArgs) object;
    // Key presence is compared before the values. An instance built by an empty Builder lacks the
    // key, so it is not equal to one whose key holds null, even though both return null from
    // getNewClipName.
    if (arguments.containsKey("newClipName") != that.arguments.containsKey("newClipName")) {
      return false;
    }
    if (getNewClipName() != null ? !getNewClipName().equals(that.getNewClipName()) : that.getNewClipName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getNewClipName() != null ? getNewClipName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HostedClipsFragmentArgs{"
        + "newClipName=" + getNewClipName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(HostedClipsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public HostedClipsFragmentArgs build() {
      HostedClipsFragmentArgs result = new HostedClipsFragmentArgs(arguments);
      return result;
    }

    public Builder setNewClipName(String newClipName) {
      this.arguments.put("newClipName", newClipName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getNewClipName() {
      return (String) arguments.get("newClipName");
    }
  }
}
