/*
 * Registers MainSettingsViewModel with Hilt's view model lookup. BindsModule maps the view model's
 * fully qualified class name to the instance as a ViewModel, and KeyModule contributes that same
 * name to a string set.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainSettingsViewModel_HiltModules {
  private MainSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key has to equal KeyModule's value exactly so that the set entry and the map
     * entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsViewModel")
    public abstract ViewModel binds(MainSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsViewModel";
    }
  }
}
