/*
 * Dagger factory that produces a KeyguardManager: get resolves a Context from contextProvider,
 * then provideKeyguardManager passes it to ApplicationModule and rejects a null return. create
 * wraps the given provider in a new factory on each call.
 */
package com.soltavik.nexusmobile.di;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideKeyguardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return provideKeyguardManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideKeyguardManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideKeyguardManagerFactory(contextProvider);
  }

  public static KeyguardManager provideKeyguardManager(Context context) {
    // checkNotNullFromProvides throws rather than hand null to an injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideKeyguardManager(context));
  }
}
