/*
 * Registers the alarm tab view model with Hilt. BindsModule binds it into a ViewModel map under
 * its fully qualified class name. KeyModule adds that same name to a set of string keys. Both use
 * a literal string, so moving or renaming the class means updating both in step.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlarmNotificationsTabViewModel_HiltModules {
  private AlarmNotificationsTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsTabViewModel")
    public abstract ViewModel binds(AlarmNotificationsTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsTabViewModel";
    }
  }
}
