/*
 * Contributes HostedClipsViewModel to Hilt: BindsModule puts it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds the identical name to a set of strings.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HostedClipsViewModel_HiltModules {
  private HostedClipsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsViewModel")
    public abstract ViewModel binds(HostedClipsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule; changing one without the other leaves the
      // set entry and the map entry unmatched.
      return "com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsViewModel";
    }
  }
}
