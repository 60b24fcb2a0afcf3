/*
 * Provides the global camera settings use cases, built by ApplicationModule.INSTANCE from a
 * preference repository that get() resolves from its provider on every call.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GlobalCameraSettingsUseCases;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGlobalCameraSettingsUseCasesFactory implements Factory<GlobalCameraSettingsUseCases> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ApplicationModule_ProvideGlobalCameraSettingsUseCasesFactory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GlobalCameraSettingsUseCases get() {
    return provideGlobalCameraSettingsUseCases(preferenceRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider stays unresolved until get() is called.
   */
  public static ApplicationModule_ProvideGlobalCameraSettingsUseCasesFactory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ApplicationModule_ProvideGlobalCameraSettingsUseCasesFactory(preferenceRepositoryProvider);
  }

  public static GlobalCameraSettingsUseCases provideGlobalCameraSettingsUseCases(
      PreferenceRepository preferenceRepository) {
    // A null from the module is rejected here with a NullPointerException, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGlobalCameraSettingsUseCases(preferenceRepository));
  }
}
