/*
 * Provides the debug menu use cases, built by ApplicationModule.INSTANCE from a preference
 * repository and an info session. get() resolves both from their providers on every call.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases.DebugMenuUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDebugMenuUseCasesFactory implements Factory<DebugMenuUseCases> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<InfoSession> infoSessionProvider;

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public ApplicationModule_ProvideDebugMenuUseCasesFactory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<InfoSession> infoSessionProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.infoSessionProvider = infoSessionProvider;
  }

  @Override
  public DebugMenuUseCases get() {
    // The preference repository is resolved first, then the info session; if the first provider
    // throws, the second is never asked.
    return provideDebugMenuUseCases(preferenceRepositoryProvider.get(), infoSessionProvider.get());
  }

  public static ApplicationModule_ProvideDebugMenuUseCasesFactory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<InfoSession> infoSessionProvider) {
    return new ApplicationModule_ProvideDebugMenuUseCasesFactory(preferenceRepositoryProvider, infoSessionProvider);
  }

  public static DebugMenuUseCases provideDebugMenuUseCases(
      PreferenceRepository preferenceRepository, InfoSession infoSession) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than an injected null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDebugMenuUseCases(preferenceRepository, infoSession));
  }
}
