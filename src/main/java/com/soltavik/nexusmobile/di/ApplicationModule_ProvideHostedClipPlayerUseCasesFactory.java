/*
 * Builds HostedClipPlayerUseCases from an InfoSession and a PreferenceRepository, each taken from
 * its Provider on every get call and handed to the module's provide method. No instance is cached
 * here: each get calls ApplicationModule.INSTANCE again, so whether callers share one object
 * depends on how the module method and the providers are scoped.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.hostedclips.player.domain.use_cases.HostedClipPlayerUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHostedClipPlayerUseCasesFactory implements Factory<HostedClipPlayerUseCases> {
  private final Provider<InfoSession> infoSessionProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ApplicationModule_ProvideHostedClipPlayerUseCasesFactory(
      Provider<InfoSession> infoSessionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.infoSessionProvider = infoSessionProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public HostedClipPlayerUseCases get() {
    // Java evaluates arguments left to right, so the InfoSession provider is asked before the
    // preference provider, and an exception from the first stops the second from running.
    return provideHostedClipPlayerUseCases(infoSessionProvider.get(), preferenceRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideHostedClipPlayerUseCasesFactory create(
      Provider<InfoSession> infoSessionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ApplicationModule_ProvideHostedClipPlayerUseCasesFactory(infoSessionProvider, preferenceRepositoryProvider);
  }

  public static HostedClipPlayerUseCases provideHostedClipPlayerUseCases(InfoSession infoSession,
      PreferenceRepository preferenceRepository) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHostedClipPlayerUseCases(infoSession, preferenceRepository));
  }
}
