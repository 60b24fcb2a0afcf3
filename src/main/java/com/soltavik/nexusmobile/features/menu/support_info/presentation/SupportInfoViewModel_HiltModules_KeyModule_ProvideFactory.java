/*
 * Supplies the support info view model's class-name key to Dagger by calling KeyModule.provide and
 * rejecting a null result.
 */
package com.soltavik.nexusmobile.features.menu.support_info.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is built lazily when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SupportInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
