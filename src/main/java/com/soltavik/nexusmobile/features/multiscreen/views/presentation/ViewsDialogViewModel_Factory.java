/*
 * Creates views dialog view models for Dagger: get() pulls the use cases from the provider and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.presentation;

import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.ViewsDialogUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewsDialogViewModel_Factory implements Factory<ViewsDialogViewModel> {
  /**
   * A provider is kept instead of a value, so the use cases are resolved only when get() runs.
   */
  private final Provider<ViewsDialogUseCases> useCasesProvider;

  public ViewsDialogViewModel_Factory(Provider<ViewsDialogUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public ViewsDialogViewModel get() {
    // The provider is read on every call, so each new view model receives whatever the provider
    // returns at that moment.
    return newInstance(useCasesProvider.get());
  }

  public static ViewsDialogViewModel_Factory create(
      Provider<ViewsDialogUseCases> useCasesProvider) {
    return new ViewsDialogViewModel_Factory(useCasesProvider);
  }

  public static ViewsDialogViewModel newInstance(ViewsDialogUseCases useCases) {
    return new ViewsDialogViewModel(useCases);
  }
}
