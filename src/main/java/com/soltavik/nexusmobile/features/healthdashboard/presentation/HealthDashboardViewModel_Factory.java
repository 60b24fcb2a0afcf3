/*
 * Creates HealthDashboardViewModel objects: get takes HealthDashboardUseCases from the held
 * provider and hands them to newInstance, which runs the constructor, while create wraps a
 * provider in a new factory.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation;

import com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases.HealthDashboardUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthDashboardViewModel_Factory implements Factory<HealthDashboardViewModel> {
  private final Provider<HealthDashboardUseCases> useCasesProvider;

  public HealthDashboardViewModel_Factory(Provider<HealthDashboardUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public HealthDashboardViewModel get() {
    // The provider is asked on each call rather than cached, so repeated get calls each construct
    // a separate view model.
    return newInstance(useCasesProvider.get());
  }

  public static HealthDashboardViewModel_Factory create(
      Provider<HealthDashboardUseCases> useCasesProvider) {
    return new HealthDashboardViewModel_Factory(useCasesProvider);
  }

  public static HealthDashboardViewModel newInstance(HealthDashboardUseCases useCases) {
    return new HealthDashboardViewModel(useCases);
  }
}
