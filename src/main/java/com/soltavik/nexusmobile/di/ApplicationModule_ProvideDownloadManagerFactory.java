/*
 * Dagger factory that asks ApplicationModule for a DownloadManager each time get is called,
 * passing it the Context from the injected provider. The static provideDownloadManager makes the
 * actual call and turns a null result into an exception, and create builds a new factory around
 * the provider.
 */
package com.soltavik.nexusmobile.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDownloadManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideDownloadManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDownloadManagerFactory(contextProvider);
  }

  public static DownloadManager provideDownloadManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDownloadManager(context));
  }
}
