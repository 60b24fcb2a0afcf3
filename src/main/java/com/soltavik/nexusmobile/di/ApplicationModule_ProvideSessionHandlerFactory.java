/*
 * Constructs the SessionHandler from the EmsRepository and the PreferenceRepository, each pulled
 * from its Provider in that order on every get call and forwarded to ApplicationModule.INSTANCE.
 * The factory keeps no instance between calls, so if one shared handler is required it has to come
 * from scoping outside this class.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionHandlerFactory implements Factory<SessionHandler> {
  private final Provider<EmsRepository> emsRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ApplicationModule_ProvideSessionHandlerFactory(
      Provider<EmsRepository> emsRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.emsRepositoryProvider = emsRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SessionHandler get() {
    // The EmsRepository provider runs before the preference provider, so an exception from the
    // first means the second is never asked.
    return provideSessionHandler(emsRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideSessionHandlerFactory create(
      Provider<EmsRepository> emsRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ApplicationModule_ProvideSessionHandlerFactory(emsRepositoryProvider, preferenceRepositoryProvider);
  }

  public static SessionHandler provideSessionHandler(EmsRepository emsRepository,
      PreferenceRepository preferenceRepository) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSessionHandler(emsRepository, preferenceRepository));
  }
}
