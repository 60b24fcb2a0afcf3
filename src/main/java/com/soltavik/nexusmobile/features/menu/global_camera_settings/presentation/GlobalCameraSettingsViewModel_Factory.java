/*
 * Builds GlobalCameraSettingsViewModel instances for Dagger. The factory keeps a provider of the
 * use cases. On each get it asks that provider for the use cases and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation;

import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GlobalCameraSettingsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalCameraSettingsViewModel_Factory implements Factory<GlobalCameraSettingsViewModel> {
  private final Provider<GlobalCameraSettingsUseCases> useCasesProvider;

  public GlobalCameraSettingsViewModel_Factory(
      Provider<GlobalCameraSettingsUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public GlobalCameraSettingsViewModel get() {
    // The provider is consulted on every call, so whether separate view models share one use-case
    // object depends on how that binding is scoped.
    return newInstance(useCasesProvider.get());
  }

  public static GlobalCameraSettingsViewModel_Factory create(
      Provider<GlobalCameraSettingsUseCases> useCasesProvider) {
    return new GlobalCameraSettingsViewModel_Factory(useCasesProvider);
  }

  public static GlobalCameraSettingsViewModel newInstance(GlobalCameraSettingsUseCases useCases) {
    return new GlobalCameraSettingsViewModel(useCases);
  }
}
