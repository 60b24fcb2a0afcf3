/*
 * Builds NotificationSettingsUseCases by combining the InfoSession with the
 * AlarmNotificationRepository from the alarm notification feature. get reads the session provider
 * first and the repository provider second, then hands both to ApplicationModule.INSTANCE. The
 * static create mirrors the constructor, so Dagger can build the factory from the two providers.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.NotificationSettingsUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationSettingsUseCasesFactory implements Factory<NotificationSettingsUseCases> {
  private final Provider<InfoSession> infoSessionProvider;

  /**
   * The repository type comes from a separate feature package, and this factory links it into the
   * settings use cases without calling it itself.
   */
  private final Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider;

  public ApplicationModule_ProvideNotificationSettingsUseCasesFactory(
      Provider<InfoSession> infoSessionProvider,
      Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider) {
    this.infoSessionProvider = infoSessionProvider;
    this.alarmNotificationRepositoryProvider = alarmNotificationRepositoryProvider;
  }

  @Override
  public NotificationSettingsUseCases get() {
    return provideNotificationSettingsUseCases(infoSessionProvider.get(), alarmNotificationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideNotificationSettingsUseCasesFactory create(
      Provider<InfoSession> infoSessionProvider,
      Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider) {
    return new ApplicationModule_ProvideNotificationSettingsUseCasesFactory(infoSessionProvider, alarmNotificationRepositoryProvider);
  }

  public static NotificationSettingsUseCases provideNotificationSettingsUseCases(
      InfoSession infoSession, AlarmNotificationRepository alarmNotificationRepository) {
    // Callers outside Dagger can use this static method directly with values they have already
    // built, and it still applies the same non-null check to the module's result.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNotificationSettingsUseCases(infoSession, alarmNotificationRepository));
  }
}
