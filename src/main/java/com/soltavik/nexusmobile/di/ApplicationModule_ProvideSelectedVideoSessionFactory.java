/*
 * Produces the VideoSession binding by asking ApplicationModule.INSTANCE to select it from a
 * SessionHandler obtained through the provider. The module method decides which session is chosen;
 * this class does not.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nvpinterface.model.sessions.VideoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSelectedVideoSessionFactory implements Factory<VideoSession> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  public ApplicationModule_ProvideSelectedVideoSessionFactory(
      Provider<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public VideoSession get() {
    return provideSelectedVideoSession(sessionHandlerProvider.get());
  }

  public static ApplicationModule_ProvideSelectedVideoSessionFactory create(
      Provider<SessionHandler> sessionHandlerProvider) {
    return new ApplicationModule_ProvideSelectedVideoSessionFactory(sessionHandlerProvider);
  }

  public static VideoSession provideSelectedVideoSession(SessionHandler sessionHandler) {
    // Because of this check, the module method must return a non-null value or throw when it has
    // no session, since returning null ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSelectedVideoSession(sessionHandler));
  }
}
