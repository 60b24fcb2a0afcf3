/*
 * Builds MainSettingsViewModel instances for Dagger. A provider of the use cases is stored once,
 * and every get pulls the use cases from it and hands them to newInstance, which invokes the
 * constructor.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.presentation;

import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.MainSettingsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSettingsViewModel_Factory implements Factory<MainSettingsViewModel> {
  private final Provider<MainSettingsUseCases> useCasesProvider;

  public MainSettingsViewModel_Factory(Provider<MainSettingsUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public MainSettingsViewModel get() {
    // The provider is asked anew per view model, so its scoping decides whether the use cases are
    // shared.
    return newInstance(useCasesProvider.get());
  }

  public static MainSettingsViewModel_Factory create(
      Provider<MainSettingsUseCases> useCasesProvider) {
    return new MainSettingsViewModel_Factory(useCasesProvider);
  }

  public static MainSettingsViewModel newInstance(MainSettingsUseCases useCases) {
    return new MainSettingsViewModel(useCases);
  }
}
