/*
 * Registers NotificationSettingsViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into a ViewModel map keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal KeyModule's string exactly. Otherwise the name in the key set would have
     * no matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsViewModel")
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsViewModel";
    }
  }
}
