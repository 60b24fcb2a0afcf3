/*
 * Supplies the view model key string from KeyModule.provide. checkNotNullFromProvides throws if
 * that provider returns null. The factory holds no state, so create hands out one shared instance,
 * built lazily on first use through the nested holder class.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlarmNotificationsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlarmNotificationsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlarmNotificationsTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlarmNotificationsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmNotificationsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
