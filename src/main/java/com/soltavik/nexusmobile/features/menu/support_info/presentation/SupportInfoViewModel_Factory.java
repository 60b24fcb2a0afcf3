/*
 * Creates support info view models for Dagger: get() pulls the use cases from the provider and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.soltavik.nexusmobile.features.menu.support_info.presentation;

import com.soltavik.nexusmobile.features.menu.support_info.domain.use_cases.SupportInfoUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportInfoViewModel_Factory implements Factory<SupportInfoViewModel> {
  /**
   * A provider is kept instead of a value, so the use cases are resolved only when get() runs.
   */
  private final Provider<SupportInfoUseCases> useCasesProvider;

  public SupportInfoViewModel_Factory(Provider<SupportInfoUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public SupportInfoViewModel get() {
    // The provider is read on every call, so each new view model receives whatever the provider
    // returns at that moment.
    return newInstance(useCasesProvider.get());
  }

  public static SupportInfoViewModel_Factory create(
      Provider<SupportInfoUseCases> useCasesProvider) {
    return new SupportInfoViewModel_Factory(useCasesProvider);
  }

  public static SupportInfoViewModel newInstance(SupportInfoUseCases useCases) {
    return new SupportInfoViewModel(useCases);
  }
}
