/*
 * Builds DebugMenuViewModel instances for the dependency graph from a provider of the debug menu
 * use cases. create wraps the provider, get resolves it, and newInstance builds a view model from
 * use cases the caller already holds.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.presentation;

import com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases.DebugMenuUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugMenuViewModel_Factory implements Factory<DebugMenuViewModel> {
  private final Provider<DebugMenuUseCases> useCasesProvider;

  public DebugMenuViewModel_Factory(Provider<DebugMenuUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public DebugMenuViewModel get() {
    // Asks the provider on each call and returns a new view model each time.
    return newInstance(useCasesProvider.get());
  }

  public static DebugMenuViewModel_Factory create(
      Provider<DebugMenuUseCases> useCasesProvider) {
    return new DebugMenuViewModel_Factory(useCasesProvider);
  }

  public static DebugMenuViewModel newInstance(DebugMenuUseCases useCases) {
    return new DebugMenuViewModel(useCases);
  }
}
