package com.soltavik.nexusmobile.features.tabfragment;

import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;
import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabFragmentViewModel_Factory implements Factory<TabFragmentViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider;

  public TabFragmentViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
      Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.alarmNotificationRepositoryProvider = alarmNotificationRepositoryProvider;
  }

  @Override
  public TabFragmentViewModel get() {
    return newInstance(sessionHandlerProvider.get(), alarmNotificationRepositoryProvider.get());
  }

  public static TabFragmentViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<AlarmNotificationRepository> alarmNotificationRepositoryProvider) {
    return new TabFragmentViewModel_Factory(sessionHandlerProvider, alarmNotificationRepositoryProvider);
  }

  public static TabFragmentViewModel newInstance(SessionHandler sessionHandler,
      AlarmNotificationRepository alarmNotificationRepository) {
    return new TabFragmentViewModel(sessionHandler, alarmNotificationRepository);
  }
}
