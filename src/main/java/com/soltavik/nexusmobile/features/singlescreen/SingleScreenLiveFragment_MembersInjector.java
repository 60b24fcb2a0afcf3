/*
 * Copies a SessionHandler and a PreferenceRepository from their Dagger providers into a
 * SingleScreenLiveFragment. Both static setters assign the fragment's fields directly from this
 * class, so those fields must stay non-private and in this package.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleScreenLiveFragment_MembersInjector implements MembersInjector<SingleScreenLiveFragment> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public SingleScreenLiveFragment_MembersInjector(Provider<SessionHandler> sessionHandlerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<SingleScreenLiveFragment> create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new SingleScreenLiveFragment_MembersInjector(sessionHandlerProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(SingleScreenLiveFragment instance) {
    // A new value is requested from each provider on every call, so sharing between fragments
    // depends on the providers. The session handler is assigned before the preference repository.
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectSessionHandler(SingleScreenLiveFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  public static void injectPreferenceRepository(SingleScreenLiveFragment instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
