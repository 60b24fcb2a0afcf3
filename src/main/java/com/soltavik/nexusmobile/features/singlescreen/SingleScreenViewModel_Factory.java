/*
 * Creates SingleScreenViewModel instances for Dagger. Each get call pulls a SessionHandler from
 * the held provider and passes it to newInstance, which calls the constructor. The static create
 * and newInstance methods let callers build the factory or the view model without going through a
 * component.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleScreenViewModel_Factory implements Factory<SingleScreenViewModel> {
  private final Provider<SessionHandler> _sessionHandlerProvider;

  public SingleScreenViewModel_Factory(Provider<SessionHandler> _sessionHandlerProvider) {
    this._sessionHandlerProvider = _sessionHandlerProvider;
  }

  @Override
  public SingleScreenViewModel get() {
    return newInstance(_sessionHandlerProvider.get());
  }

  public static SingleScreenViewModel_Factory create(
      Provider<SessionHandler> _sessionHandlerProvider) {
    return new SingleScreenViewModel_Factory(_sessionHandlerProvider);
  }

  public static SingleScreenViewModel newInstance(SessionHandler _sessionHandler) {
    return new SingleScreenViewModel(_sessionHandler);
  }
}
