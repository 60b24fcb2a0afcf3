/*
 * Builds the alarm notifications tab use cases from five dependencies: session handler, info
 * session, alarm notification repository, EMS repository and preference repository. Every get()
 * resolves each provider in that order and passes the results to ApplicationModule.INSTANCE, whose
 * result must not be null.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.AlarmNotificationsTabUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlarmNotificationsTabUseCasesFactory implements Factory<AlarmNotificationsTabUseCases> {
  /**
   * The five providers are held unresolved. Each get() asks every one of them again, so whether
   * instances are shared depends on how those providers scope them.
   */
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<InfoSession> infoSessionProvider;

  private final Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider;

  private final Provider<EmsRepository> emsRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ApplicationModule_ProvideAlarmNotificationsTabUseCasesFactory(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<InfoSession> infoSessionProvider,
      Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider,
      Provider<EmsRepository> emsRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.infoSessionProvider = infoSessionProvider;
    this.alarmNotificationRepositoryProvider = alarmNotificationRepositoryProvider;
    this.emsRepositoryProvider = emsRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public AlarmNotificationsTabUseCases get() {
    // Java evaluates arguments left to right, so the session handler is resolved first and the
    // preference repository last; if one provider throws, the later ones are never asked.
    return provideAlarmNotificationsTabUseCases(sessionHandlerProvider.get(), infoSessionProvider.get(), alarmNotificationRepositoryProvider.get(), emsRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  /**
   * Same as the constructor, with parameters in the same order. The five provider types are
   * distinct, so passing them in the wrong order does not compile.
   */
  public static ApplicationModule_ProvideAlarmNotificationsTabUseCasesFactory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<InfoSession> infoSessionProvider,
      Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider,
      Provider<EmsRepository> emsRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ApplicationModule_ProvideAlarmNotificationsTabUseCasesFactory(sessionHandlerProvider, infoSessionProvider, alarmNotificationRepositoryProvider, emsRepositoryProvider, preferenceRepositoryProvider);
  }

  public static AlarmNotificationsTabUseCases provideAlarmNotificationsTabUseCases(
      SessionHandler sessionHandler, InfoSession infoSession,
      AlarmNotificationRepository alarmNotificationRepository, EmsRepository emsRepository,
      PreferenceRepository preferenceRepository) {
    // Arguments must follow the module method's order. Preconditions.checkNotNullFromProvides
    // throws a NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAlarmNotificationsTabUseCases(sessionHandler, infoSession, alarmNotificationRepository, emsRepository, preferenceRepository));
  }
}
