/*
 * Supplies SupportInfoUseCases built from the PreferenceRepository and the InfoSession. get
 * fetches both from their providers in that order and passes them to
 * ApplicationModule.INSTANCE.provideSupportInfoUseCases.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.menu.support_info.domain.use_cases.SupportInfoUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSupportInfoUseCasesFactory implements Factory<SupportInfoUseCases> {
  /**
   * Field order matches the module method's parameter order, preferences before session. This is
   * the reverse of the order the hosted clip player factory uses for the same two types.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<InfoSession> infoSessionProvider;

  public ApplicationModule_ProvideSupportInfoUseCasesFactory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<InfoSession> infoSessionProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.infoSessionProvider = infoSessionProvider;
  }

  @Override
  public SupportInfoUseCases get() {
    return provideSupportInfoUseCases(preferenceRepositoryProvider.get(), infoSessionProvider.get());
  }

  public static ApplicationModule_ProvideSupportInfoUseCasesFactory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<InfoSession> infoSessionProvider) {
    return new ApplicationModule_ProvideSupportInfoUseCasesFactory(preferenceRepositoryProvider, infoSessionProvider);
  }

  public static SupportInfoUseCases provideSupportInfoUseCases(
      PreferenceRepository preferenceRepository, InfoSession infoSession) {
    // Reports any null from the module method as a NullPointerException instead of handing it to
    // an injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSupportInfoUseCases(preferenceRepository, infoSession));
  }
}
