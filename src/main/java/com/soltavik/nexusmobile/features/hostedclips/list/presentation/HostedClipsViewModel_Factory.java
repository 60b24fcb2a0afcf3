/*
 * Produces HostedClipsViewModel instances: get pulls HostedClipsUseCases from the stored provider
 * and passes them to newInstance, which calls the constructor, while create wraps a provider in a
 * factory.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation;

import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.HostedClipsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostedClipsViewModel_Factory implements Factory<HostedClipsViewModel> {
  private final Provider<HostedClipsUseCases> useCasesProvider;

  public HostedClipsViewModel_Factory(Provider<HostedClipsUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public HostedClipsViewModel get() {
    return newInstance(useCasesProvider.get());
  }

  public static HostedClipsViewModel_Factory create(
      Provider<HostedClipsUseCases> useCasesProvider) {
    return new HostedClipsViewModel_Factory(useCasesProvider);
  }

  /**
   * This static entry skips the provider, so a caller that already holds the use cases can build
   * the view model directly.
   */
  public static HostedClipsViewModel newInstance(HostedClipsUseCases useCases) {
    return new HostedClipsViewModel(useCases);
  }
}
