/*
 * Fills the multi-screen fragment's session handler and preference repository fields.
 * injectMembers reads one value from each provider and hands it to the matching static setter,
 * which writes the field directly; the setters can also be called on their own.
 */
package com.soltavik.nexusmobile.features.multiscreen;

import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiScreenFragment_MembersInjector implements MembersInjector<MultiScreenFragment> {
  /**
   * Providers are stored rather than values, so both dependencies are fetched at each
   * injectMembers call.
   */
  private final Provider<SessionHandler> m_SessionHandlerProvider;

  private final Provider<PreferenceRepository> m_PreferenceRepositoryProvider;

  public MultiScreenFragment_MembersInjector(Provider<SessionHandler> m_SessionHandlerProvider,
      Provider<PreferenceRepository> m_PreferenceRepositoryProvider) {
    this.m_SessionHandlerProvider = m_SessionHandlerProvider;
    this.m_PreferenceRepositoryProvider = m_PreferenceRepositoryProvider;
  }

  public static MembersInjector<MultiScreenFragment> create(
      Provider<SessionHandler> m_SessionHandlerProvider,
      Provider<PreferenceRepository> m_PreferenceRepositoryProvider) {
    return new MultiScreenFragment_MembersInjector(m_SessionHandlerProvider, m_PreferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(MultiScreenFragment instance) {
    // The session handler is set before the preference repository; if either provider throws, the
    // preference repository field is left unset.
    injectM_SessionHandler(instance, m_SessionHandlerProvider.get());
    injectM_PreferenceRepository(instance, m_PreferenceRepositoryProvider.get());
  }

  public static void injectM_SessionHandler(MultiScreenFragment instance,
      SessionHandler m_SessionHandler) {
    // Assigns the field directly, so the fragment field must not be private and must be reachable
    // from this package.
    instance.m_SessionHandler = m_SessionHandler;
  }

  public static void injectM_PreferenceRepository(MultiScreenFragment instance,
      PreferenceRepository m_PreferenceRepository) {
    instance.m_PreferenceRepository = m_PreferenceRepository;
  }
}
