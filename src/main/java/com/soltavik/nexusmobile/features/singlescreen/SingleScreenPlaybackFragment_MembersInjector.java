/*
 * Copies a SessionHandler and a PreferenceRepository from their Dagger providers into a
 * SingleScreenPlaybackFragment. Both static setters assign the fragment's fields directly from
 * this class, so those fields must stay non-private and in this package.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleScreenPlaybackFragment_MembersInjector implements MembersInjector<SingleScreenPlaybackFragment> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public SingleScreenPlaybackFragment_MembersInjector(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<SingleScreenPlaybackFragment> create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new SingleScreenPlaybackFragment_MembersInjector(sessionHandlerProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(SingleScreenPlaybackFragment instance) {
    // Each provider is asked for a value on every call, so whether instances are shared depends on
    // the providers. The session handler is assigned first, then the preference repository;
    // neither is set until this runs.
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectSessionHandler(SingleScreenPlaybackFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  public static void injectPreferenceRepository(SingleScreenPlaybackFragment instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
