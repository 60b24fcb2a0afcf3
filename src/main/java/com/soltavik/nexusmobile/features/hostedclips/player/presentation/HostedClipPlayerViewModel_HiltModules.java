/*
 * Registers the player view model with Hilt in two ways: BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HostedClipPlayerViewModel_HiltModules {
  private HostedClipPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerViewModel"
    )
    public abstract ViewModel binds(HostedClipPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key in BindsModule so that both registrations name the same
      // view model.
      return "com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerViewModel";
    }
  }
}
