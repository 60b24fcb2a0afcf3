/*
 * Builds HostedClipPlayerViewModel instances for the dependency graph from a provider of the
 * player use cases. create wraps the provider, get resolves it, and newInstance does the
 * construction for callers that already hold the use cases.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.presentation;

import com.soltavik.nexusmobile.features.hostedclips.player.domain.use_cases.HostedClipPlayerUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostedClipPlayerViewModel_Factory implements Factory<HostedClipPlayerViewModel> {
  private final Provider<HostedClipPlayerUseCases> useCasesProvider;

  public HostedClipPlayerViewModel_Factory(Provider<HostedClipPlayerUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public HostedClipPlayerViewModel get() {
    // Asks the provider again on each call and returns a new view model; whether the use cases are
    // shared depends on the provider's scope.
    return newInstance(useCasesProvider.get());
  }

  public static HostedClipPlayerViewModel_Factory create(
      Provider<HostedClipPlayerUseCases> useCasesProvider) {
    return new HostedClipPlayerViewModel_Factory(useCasesProvider);
  }

  public static HostedClipPlayerViewModel newInstance(HostedClipPlayerUseCases useCases) {
    return new HostedClipPlayerViewModel(useCases);
  }
}
