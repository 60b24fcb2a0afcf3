/*
 * Registers GlobalCameraSettingsViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlobalCameraSettingsViewModel_HiltModules {
  private GlobalCameraSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string character for character. Otherwise the name in the
     * key set has no matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsViewModel")
    public abstract ViewModel binds(GlobalCameraSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsViewModel";
    }
  }
}
