/*
 * Supplies the alarm notification Room database. get() takes a Context from the provider and
 * passes it to ApplicationModule.INSTANCE, and the static helper throws if the module returns
 * null.
 */
package com.soltavik.nexusmobile.di;

import android.content.Context;

import com.soltavik.nexusmobile.features.alarmnotification.data.local.AlarmNotificationRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlarmNotificationDatabaseFactory implements Factory<AlarmNotificationRoomDatabase> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAlarmNotificationDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmNotificationRoomDatabase get() {
    return provideAlarmNotificationDatabase(contextProvider.get());
  }

  public static ApplicationModule_ProvideAlarmNotificationDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAlarmNotificationDatabaseFactory(contextProvider);
  }

  /**
   * Callable without a factory instance; Preconditions.checkNotNullFromProvides throws a
   * NullPointerException when the database is null.
   */
  public static AlarmNotificationRoomDatabase provideAlarmNotificationDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAlarmNotificationDatabase(context));
  }
}
