/*
 * Fills the sessionHandler field of a SingleScreenTabFragment under Dagger's MembersInjector
 * contract. The provider is held from construction, and each injectMembers call asks it for a
 * SessionHandler and assigns that value through injectSessionHandler, which can also be called
 * directly with a ready value. Whether each call gets a new or a shared instance depends on the
 * provider passed in.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleScreenTabFragment_MembersInjector implements MembersInjector<SingleScreenTabFragment> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  public SingleScreenTabFragment_MembersInjector(Provider<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static MembersInjector<SingleScreenTabFragment> create(
      Provider<SessionHandler> sessionHandlerProvider) {
    return new SingleScreenTabFragment_MembersInjector(sessionHandlerProvider);
  }

  @Override
  public void injectMembers(SingleScreenTabFragment instance) {
    injectSessionHandler(instance, sessionHandlerProvider.get());
  }

  public static void injectSessionHandler(SingleScreenTabFragment instance,
      SessionHandler sessionHandler) {
    // Writes the field directly, so sessionHandler must be visible from this package and cannot be
    // private.
    instance.sessionHandler = sessionHandler;
  }
}
