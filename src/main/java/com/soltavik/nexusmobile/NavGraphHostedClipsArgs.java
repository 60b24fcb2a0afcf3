/*
 * Converts the single optional String argument newClipName between a Bundle and a typed object.
 * fromBundle and toBundle convert in each direction, and a missing key becomes an explicit null
 * entry, so an object from fromBundle always holds the key. Builder.build copies the builder's
 * entries into the new instance, so later builder changes do not affect instances already built.
 */
package com.soltavik.nexusmobile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NavGraphHostedClipsArgs implements NavArgs {
  /**
   * Keyed by argument name; the presence of a key matters to equals, not only its value.
   */
  private final HashMap arguments = new HashMap();

  private NavGraphHostedClipsArgs() {
  }

  private NavGraphHostedClipsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NavGraphHostedClipsArgs fromBundle(Bundle bundle) {
    NavGraphHostedClipsArgs __result = new NavGraphHostedClipsArgs();
    bundle.setClassLoader(NavGraphHostedClipsArgs.class.getClassLoader());
    if (bundle.containsKey("newClipName")) {
      String newClipName;
      newClipName = bundle.getString("newClipName");
      __result.arguments.put("newClipName", newClipName);
    } else {
      // A missing key is stored as null rather than left out.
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
      // The key is written even when there is no value, so a round trip through toBundle and
      // fromBundle keeps it.
      __result.putString("newClipName", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    NavGraphHostedClipsArgs that = (NavGraphHostedClipsArgs) object;
    // Example: an instance built without setNewClipName lacks the key, so it is not equal to one
    // from fromBundle holding null, although both return null from getNewClipName.
    if (arguments.containsKey("newClipName") != that.arguments.containsKey("newClipName")) return false;
    if (getNewClipName() != null ? !getNewClipName().equals(that.getNewClipName()) : that.getNewClipName() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null name hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getNewClipName() != null ? getNewClipName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NavGraphHostedClipsArgs{"
        + "newClipName=" + getNewClipName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(NavGraphHostedClipsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public NavGraphHostedClipsArgs build() {
      NavGraphHostedClipsArgs result = new NavGraphHostedClipsArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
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
