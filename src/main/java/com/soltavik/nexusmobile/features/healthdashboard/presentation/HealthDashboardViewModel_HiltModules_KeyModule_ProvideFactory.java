/*
 * Supplies the HealthDashboardViewModel key string as a Dagger factory: create hands out one
 * shared instance, and both get and provide return KeyModule's string after a non-null check.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final HealthDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
