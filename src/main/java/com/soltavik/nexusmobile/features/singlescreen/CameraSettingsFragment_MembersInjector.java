/*
 * Copies a SessionHandler and a PreferenceRepository from their Dagger providers into a
 * CameraSettingsFragment's injected fields. The static setters assign those fields directly from
 * this class, so the fields must stay non-private and in the same package.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingsFragment_MembersInjector implements MembersInjector<CameraSettingsFragment> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<PreferenceRepository> m_PreferenceRepositoryProvider;

  public CameraSettingsFragment_MembersInjector(Provider<SessionHandler> sessionHandlerProvider,
      Provider<PreferenceRepository> m_PreferenceRepositoryProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.m_PreferenceRepositoryProvider = m_PreferenceRepositoryProvider;
  }

  public static MembersInjector<CameraSettingsFragment> create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PreferenceRepository> m_PreferenceRepositoryProvider) {
    return new CameraSettingsFragment_MembersInjector(sessionHandlerProvider, m_PreferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraSettingsFragment instance) {
    // injectMembers asks each provider for a value on every call, so whether instances are shared
    // depends on the providers. The session handler is set first, then the preference repository;
    // the fragment cannot use either until this has run.
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectM_PreferenceRepository(instance, m_PreferenceRepositoryProvider.get());
  }

  public static void injectSessionHandler(CameraSettingsFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  public static void injectM_PreferenceRepository(CameraSettingsFragment instance,
      PreferenceRepository m_PreferenceRepository) {
    instance.m_PreferenceRepository = m_PreferenceRepository;
  }
}
