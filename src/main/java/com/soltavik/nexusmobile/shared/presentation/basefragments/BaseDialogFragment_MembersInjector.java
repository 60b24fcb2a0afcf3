/*
 * Fills a BaseDialogFragment's sessionHandler field from a Provider of SessionHandler. The
 * constructor or create captures the provider, and injectMembers takes one instance from it on
 * each call. The static injectSessionHandler writes the field directly, so it can also be called
 * with an instance already in hand.
 */
package com.soltavik.nexusmobile.shared.presentation.basefragments;

import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  public BaseDialogFragment_MembersInjector(Provider<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<SessionHandler> sessionHandlerProvider) {
    return new BaseDialogFragment_MembersInjector(sessionHandlerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectSessionHandler(instance, sessionHandlerProvider.get());
  }

  public static void injectSessionHandler(BaseDialogFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }
}
