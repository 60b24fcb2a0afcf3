/*
 * Dagger factory that yields a BiometricManager built from a Context on every get call. get takes
 * a Context from the injected provider and routes it through the static provideBiometricManager,
 * which calls ApplicationModule's provider method and throws if that returns null.
 */
package com.soltavik.nexusmobile.di;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBiometricManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    // Nothing is cached here, so each call asks the module again.
    return provideBiometricManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideBiometricManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBiometricManagerFactory(contextProvider);
  }

  public static BiometricManager provideBiometricManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBiometricManager(context));
  }
}
