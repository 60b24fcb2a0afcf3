/*
 * Fills the messaging service's two package-visible fields from Dagger providers. injectMembers
 * asks each provider for a value on every call, session handler first and repository second. The
 * static inject methods can set a single field directly, which depends on those fields not being
 * private.
 */
package com.soltavik.nexusmobile.features.alarmnotification.data.remote;

import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;
import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NexusFirebaseMessagingService_MembersInjector implements MembersInjector<NexusFirebaseMessagingService> {
  // Holds providers rather than instances, so whether two injected services share a session
  // handler depends on how that binding is scoped.
  private final Provider<SessionHandler> m_SessionHandlerProvider;

  private final Provider<AlarmNotificationRepository> m_AlarmNotificationRepositoryProvider;

  public NexusFirebaseMessagingService_MembersInjector(
      Provider<SessionHandler> m_SessionHandlerProvider,
      Provider<AlarmNotificationRepository> m_AlarmNotificationRepositoryProvider) {
    this.m_SessionHandlerProvider = m_SessionHandlerProvider;
    this.m_AlarmNotificationRepositoryProvider = m_AlarmNotificationRepositoryProvider;
  }

  public static MembersInjector<NexusFirebaseMessagingService> create(
      Provider<SessionHandler> m_SessionHandlerProvider,
      Provider<AlarmNotificationRepository> m_AlarmNotificationRepositoryProvider) {
    return new NexusFirebaseMessagingService_MembersInjector(m_SessionHandlerProvider, m_AlarmNotificationRepositoryProvider);
  }

  @Override
  public void injectMembers(NexusFirebaseMessagingService instance) {
    // The order matters only if resolving the providers has side effects; the two assignments are
    // otherwise independent.
    injectM_SessionHandler(instance, m_SessionHandlerProvider.get());
    injectM_AlarmNotificationRepository(instance, m_AlarmNotificationRepositoryProvider.get());
  }

  public static void injectM_SessionHandler(NexusFirebaseMessagingService instance,
      SessionHandler m_SessionHandler) {
    instance.m_SessionHandler = m_SessionHandler;
  }

  public static void injectM_AlarmNotificationRepository(NexusFirebaseMessagingService instance,
      AlarmNotificationRepository m_AlarmNotificationRepository) {
    instance.m_AlarmNotificationRepository = m_AlarmNotificationRepository;
  }
}
