/*
 * Builds NotificationSettingsViewModel instances for Dagger. The factory stores a provider of the
 * use cases. On each get it obtains the use cases from that provider and passes them to
 * newInstance, which calls the view model constructor.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation;

import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.NotificationSettingsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationSettingsUseCases> useCasesProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationSettingsUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The provider is queried for every new view model, so the provider's scoping decides whether
    // view models share one use-case object.
    return newInstance(useCasesProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationSettingsUseCases> useCasesProvider) {
    return new NotificationSettingsViewModel_Factory(useCasesProvider);
  }

  public static NotificationSettingsViewModel newInstance(NotificationSettingsUseCases useCases) {
    return new NotificationSettingsViewModel(useCases);
  }
}
