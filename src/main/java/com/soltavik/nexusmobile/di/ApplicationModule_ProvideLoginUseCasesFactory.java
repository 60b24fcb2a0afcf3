/*
 * Assembles LoginUseCases from five inputs: the EmsRepository, the PreferenceRepository, the
 * platform KeyguardManager, the androidx BiometricManager and the InfoSession. get draws one value
 * from each provider in that fixed order and forwards them to ApplicationModule.INSTANCE. The
 * constructor and create take the providers in the same order. Because all five types differ, a
 * mismatched order between the constructor, create and the module method fails to compile rather
 * than sending a value to the wrong slot.
 */
package com.soltavik.nexusmobile.di;

import android.app.KeyguardManager;

import androidx.biometric.BiometricManager;

import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.LoginUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginUseCasesFactory implements Factory<LoginUseCases> {
  private final Provider<EmsRepository> emsRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * KeyguardManager and BiometricManager are Android system services, and the factory only passes
   * them through to the module.
   */
  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<InfoSession> infoSessionProvider;

  public ApplicationModule_ProvideLoginUseCasesFactory(
      Provider<EmsRepository> emsRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<InfoSession> infoSessionProvider) {
    this.emsRepositoryProvider = emsRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.infoSessionProvider = infoSessionProvider;
  }

  @Override
  public LoginUseCases get() {
    // Each call pulls values from all five providers before the module runs. If any provider
    // throws, the later ones are not consulted and no LoginUseCases is built.
    return provideLoginUseCases(emsRepositoryProvider.get(), preferenceRepositoryProvider.get(), keyguardManagerProvider.get(), biometricManagerProvider.get(), infoSessionProvider.get());
  }

  public static ApplicationModule_ProvideLoginUseCasesFactory create(
      Provider<EmsRepository> emsRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<InfoSession> infoSessionProvider) {
    return new ApplicationModule_ProvideLoginUseCasesFactory(emsRepositoryProvider, preferenceRepositoryProvider, keyguardManagerProvider, biometricManagerProvider, infoSessionProvider);
  }

  public static LoginUseCases provideLoginUseCases(EmsRepository emsRepository,
      PreferenceRepository preferenceRepository, KeyguardManager keyguardManager,
      BiometricManager biometricManager, InfoSession infoSession) {
    // Turns a null from the module into a NullPointerException here instead of letting it be
    // injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLoginUseCases(emsRepository, preferenceRepository, keyguardManager, biometricManager, infoSession));
  }
}
