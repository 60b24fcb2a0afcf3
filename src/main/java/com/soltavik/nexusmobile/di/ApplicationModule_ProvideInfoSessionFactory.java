/*
 * Derives the InfoSession from a SessionHandler. get fetches the handler from its provider and
 * hands it to ApplicationModule.INSTANCE.provideInfoSession, turning a null result into a
 * NullPointerException. Several other factories in this package take a Provider<InfoSession>, and
 * this binding can back them.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInfoSessionFactory implements Factory<InfoSession> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  public ApplicationModule_ProvideInfoSessionFactory(
      Provider<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public InfoSession get() {
    return provideInfoSession(sessionHandlerProvider.get());
  }

  public static ApplicationModule_ProvideInfoSessionFactory create(
      Provider<SessionHandler> sessionHandlerProvider) {
    return new ApplicationModule_ProvideInfoSessionFactory(sessionHandlerProvider);
  }

  public static InfoSession provideInfoSession(SessionHandler sessionHandler) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideInfoSession(sessionHandler));
  }
}
