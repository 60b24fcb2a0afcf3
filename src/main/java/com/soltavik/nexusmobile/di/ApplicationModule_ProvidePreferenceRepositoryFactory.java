/*
 * Creates the PreferenceRepository from an Android Context taken from its provider, through
 * ApplicationModule.INSTANCE.providePreferenceRepository. Several other factories in this package
 * take a Provider<PreferenceRepository>, among them the session handler and login factories, and
 * this binding can back them.
 */
package com.soltavik.nexusmobile.di;

import android.content.Context;

import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceRepositoryFactory implements Factory<PreferenceRepository> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferenceRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    return providePreferenceRepository(contextProvider.get());
  }

  public static ApplicationModule_ProvidePreferenceRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferenceRepositoryFactory(contextProvider);
  }

  public static PreferenceRepository providePreferenceRepository(Context context) {
    // Turns a null repository from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePreferenceRepository(context));
  }
}
