/*
 * Sets a LoginFragment's infoSession field: injectMembers takes one value from the held provider
 * and passes it to the static setter, which assigns the field directly.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation;

import com.soltavik.nexusmobile.shared.data.InfoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<InfoSession> infoSessionProvider;

  public LoginFragment_MembersInjector(Provider<InfoSession> infoSessionProvider) {
    this.infoSessionProvider = infoSessionProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<InfoSession> infoSessionProvider) {
    return new LoginFragment_MembersInjector(infoSessionProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectInfoSession(instance, infoSessionProvider.get());
  }

  public static void injectInfoSession(LoginFragment instance, InfoSession infoSession) {
    // Plain field assignment, so infoSession must be visible from this package in LoginFragment,
    // and the value is stored exactly as given, null included.
    instance.infoSession = infoSession;
  }
}
