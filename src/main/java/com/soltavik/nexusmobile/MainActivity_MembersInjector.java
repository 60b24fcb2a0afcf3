/*
 * Assigns MainActivity's four @Inject fields from Dagger providers. The providers are captured
 * once, through the constructor or through create. Each injectMembers call asks every provider for
 * a value with get, in a fixed order, and writes it through a static per-field setter. The static
 * setters can also be called on their own to set a single field. Because they write
 * package-private fields, this class must stay in MainActivity's package.
 */
package com.soltavik.nexusmobile;

import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // There is one provider per injected field; whether get returns a shared or a new instance
  // depends on how each type is bound.
  private final Provider<SessionHandler> m_SessionHandlerProvider;

  private final Provider<AlarmNotificationRepository> m_AlarmNotificationRepositoryProvider;

  private final Provider<EmsRepository> m_EmsRepositoryProvider;

  private final Provider<PreferenceRepository> m_PreferenceRepositoryProvider;

  public MainActivity_MembersInjector(Provider<SessionHandler> m_SessionHandlerProvider,
      Provider<AlarmNotificationRepository> m_AlarmNotificationRepositoryProvider,
      Provider<EmsRepository> m_EmsRepositoryProvider,
      Provider<PreferenceRepository> m_PreferenceRepositoryProvider) {
    this.m_SessionHandlerProvider = m_SessionHandlerProvider;
    this.m_AlarmNotificationRepositoryProvider = m_AlarmNotificationRepositoryProvider;
    this.m_EmsRepositoryProvider = m_EmsRepositoryProvider;
    this.m_PreferenceRepositoryProvider = m_PreferenceRepositoryProvider;
  }

  // The factory only forwards its providers to the constructor.
  public static MembersInjector<MainActivity> create(
      Provider<SessionHandler> m_SessionHandlerProvider,
      Provider<AlarmNotificationRepository> m_AlarmNotificationRepositoryProvider,
      Provider<EmsRepository> m_EmsRepositoryProvider,
      Provider<PreferenceRepository> m_PreferenceRepositoryProvider) {
    return new MainActivity_MembersInjector(m_SessionHandlerProvider, m_AlarmNotificationRepositoryProvider, m_EmsRepositoryProvider, m_PreferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Every call fetches values from the providers again, so injecting the same activity twice can
    // replace its fields.
    injectM_SessionHandler(instance, m_SessionHandlerProvider.get());
    injectM_AlarmNotificationRepository(instance, m_AlarmNotificationRepositoryProvider.get());
    injectM_EmsRepository(instance, m_EmsRepositoryProvider.get());
    injectM_PreferenceRepository(instance, m_PreferenceRepositoryProvider.get());
  }

  // The annotation names the fully qualified field that each setter writes.
  @InjectedFieldSignature("com.soltavik.nexusmobile.MainActivity.m_SessionHandler")
  public static void injectM_SessionHandler(MainActivity instance,
      SessionHandler m_SessionHandler) {
    instance.m_SessionHandler = m_SessionHandler;
  }

  @InjectedFieldSignature("com.soltavik.nexusmobile.MainActivity.m_AlarmNotificationRepository")
  public static void injectM_AlarmNotificationRepository(MainActivity instance,
      AlarmNotificationRepository m_AlarmNotificationRepository) {
    instance.m_AlarmNotificationRepository = m_AlarmNotificationRepository;
  }

  @InjectedFieldSignature("com.soltavik.nexusmobile.MainActivity.m_EmsRepository")
  public static void injectM_EmsRepository(MainActivity instance, EmsRepository m_EmsRepository) {
    instance.m_EmsRepository = m_EmsRepository;
  }

  @InjectedFieldSignature("com.soltavik.nexusmobile.MainActivity.m_PreferenceRepository")
  public static void injectM_PreferenceRepository(MainActivity instance,
      PreferenceRepository m_PreferenceRepository) {
    instance.m_PreferenceRepository = m_PreferenceRepository;
  }
}
