/*
 * Dagger factory for the String that MainSettingsViewModel_HiltModules.KeyModule.provide returns.
 * get and provide both return that value, and create always hands back one shared instance. A null
 * from the module makes checkNotNullFromProvides throw.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
