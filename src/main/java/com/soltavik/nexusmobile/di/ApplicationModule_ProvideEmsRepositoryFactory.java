/*
 * Provides the EMS repository by passing a Context from its provider to ApplicationModule.INSTANCE
 * on each get().
 */
package com.soltavik.nexusmobile.di;

import android.content.Context;

import com.soltavik.emsinterface.model.ems.EmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEmsRepositoryFactory implements Factory<EmsRepository> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideEmsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmsRepository get() {
    return provideEmsRepository(contextProvider.get());
  }

  public static ApplicationModule_ProvideEmsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideEmsRepositoryFactory(contextProvider);
  }

  /**
   * Static form of get() for callers that already hold a Context. A null result from the module
   * throws a NullPointerException rather than being returned.
   */
  public static EmsRepository provideEmsRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEmsRepository(context));
  }
}
