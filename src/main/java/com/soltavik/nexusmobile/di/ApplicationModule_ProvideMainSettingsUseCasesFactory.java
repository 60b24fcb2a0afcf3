/*
 * Supplies MainSettingsUseCases, whose only input is the PreferenceRepository. get takes one
 * repository from its provider and passes it to
 * ApplicationModule.INSTANCE.provideMainSettingsUseCases.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.MainSettingsUseCases;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMainSettingsUseCasesFactory implements Factory<MainSettingsUseCases> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ApplicationModule_ProvideMainSettingsUseCasesFactory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public MainSettingsUseCases get() {
    // Nothing is cached, so every get call runs the module method again with whatever the
    // repository provider returns at that moment.
    return provideMainSettingsUseCases(preferenceRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideMainSettingsUseCasesFactory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ApplicationModule_ProvideMainSettingsUseCasesFactory(preferenceRepositoryProvider);
  }

  public static MainSettingsUseCases provideMainSettingsUseCases(
      PreferenceRepository preferenceRepository) {
    // Rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMainSettingsUseCases(preferenceRepository));
  }
}
