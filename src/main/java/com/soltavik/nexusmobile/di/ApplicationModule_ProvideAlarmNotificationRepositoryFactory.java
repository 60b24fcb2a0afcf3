/*
 * Supplies the alarm notification repository. Each get() resolves the database from its provider
 * and hands it to ApplicationModule.INSTANCE to build the repository.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.alarmnotification.data.local.AlarmNotificationRoomDatabase;
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlarmNotificationRepositoryFactory implements Factory<AlarmNotificationRepository> {
  private final Provider<AlarmNotificationRoomDatabase> dbProvider;

  public ApplicationModule_ProvideAlarmNotificationRepositoryFactory(
      Provider<AlarmNotificationRoomDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AlarmNotificationRepository get() {
    return provideAlarmNotificationRepository(dbProvider.get());
  }

  /**
   * Same as the constructor. The provider is only stored, and nothing is resolved until get()
   * runs.
   */
  public static ApplicationModule_ProvideAlarmNotificationRepositoryFactory create(
      Provider<AlarmNotificationRoomDatabase> dbProvider) {
    return new ApplicationModule_ProvideAlarmNotificationRepositoryFactory(dbProvider);
  }

  public static AlarmNotificationRepository provideAlarmNotificationRepository(
      AlarmNotificationRoomDatabase db) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAlarmNotificationRepository(db));
  }
}
