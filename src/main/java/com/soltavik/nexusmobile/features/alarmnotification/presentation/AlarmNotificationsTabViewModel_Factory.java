/*
 * Dagger factory for AlarmNotificationsTabViewModel. create only stores the use-case provider, and
 * nothing is resolved until get is called. Each get call fetches use cases from the provider and
 * passes them to newInstance, so every call builds a new view model. newInstance is the only place
 * the constructor is called, so a change to its parameters must be mirrored here.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation;

import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.AlarmNotificationsTabUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlarmNotificationsTabViewModel_Factory implements Factory<AlarmNotificationsTabViewModel> {
  private final Provider<AlarmNotificationsTabUseCases> useCasesProvider;

  public AlarmNotificationsTabViewModel_Factory(
      Provider<AlarmNotificationsTabUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public AlarmNotificationsTabViewModel get() {
    return newInstance(useCasesProvider.get());
  }

  public static AlarmNotificationsTabViewModel_Factory create(
      Provider<AlarmNotificationsTabUseCases> useCasesProvider) {
    return new AlarmNotificationsTabViewModel_Factory(useCasesProvider);
  }

  public static AlarmNotificationsTabViewModel newInstance(
      AlarmNotificationsTabUseCases useCases) {
    return new AlarmNotificationsTabViewModel(useCases);
  }
}
