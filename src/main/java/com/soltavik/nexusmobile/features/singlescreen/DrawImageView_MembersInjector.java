/*
 * Fills a DrawImageView's SessionHandler field from a Dagger provider, calling the provider on
 * each injection and assigning the result through the static setter. That setter writes the field
 * directly, so the field must stay non-private. onDraw and onTouchEvent read the field, so
 * injection has to happen before either runs.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawImageView_MembersInjector implements MembersInjector<DrawImageView> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  public DrawImageView_MembersInjector(Provider<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static MembersInjector<DrawImageView> create(
      Provider<SessionHandler> sessionHandlerProvider) {
    return new DrawImageView_MembersInjector(sessionHandlerProvider);
  }

  @Override
  public void injectMembers(DrawImageView instance) {
    injectSessionHandler(instance, sessionHandlerProvider.get());
  }

  public static void injectSessionHandler(DrawImageView instance, SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }
}
