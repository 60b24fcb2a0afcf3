/*
 * Supplies HealthDashboardUseCases to Dagger. It takes an InfoSession from its provider and passes
 * it to ApplicationModule.INSTANCE, rejecting a null result. Dagger builds the factory through
 * create, while the static provide method lets a caller that already holds an InfoSession skip the
 * provider.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases.HealthDashboardUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHealthDashboardUseCasesFactory implements Factory<HealthDashboardUseCases> {
  private final Provider<InfoSession> infoSessionProvider;

  public ApplicationModule_ProvideHealthDashboardUseCasesFactory(
      Provider<InfoSession> infoSessionProvider) {
    this.infoSessionProvider = infoSessionProvider;
  }

  @Override
  public HealthDashboardUseCases get() {
    return provideHealthDashboardUseCases(infoSessionProvider.get());
  }

  public static ApplicationModule_ProvideHealthDashboardUseCasesFactory create(
      Provider<InfoSession> infoSessionProvider) {
    return new ApplicationModule_ProvideHealthDashboardUseCasesFactory(infoSessionProvider);
  }

  public static HealthDashboardUseCases provideHealthDashboardUseCases(InfoSession infoSession) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHealthDashboardUseCases(infoSession));
  }
}
