/*
 * Builds ExportClipViewModel instances for Dagger. get asks the held Provider for a SessionHandler
 * on each call and passes it to newInstance, which calls the constructor. create wraps a Provider
 * in a new factory, and newInstance can also be called directly with an existing SessionHandler.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip;

import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportClipViewModel_Factory implements Factory<ExportClipViewModel> {
  private final Provider<SessionHandler> _sessionHandlerProvider;

  public ExportClipViewModel_Factory(Provider<SessionHandler> _sessionHandlerProvider) {
    this._sessionHandlerProvider = _sessionHandlerProvider;
  }

  @Override
  public ExportClipViewModel get() {
    return newInstance(_sessionHandlerProvider.get());
  }

  public static ExportClipViewModel_Factory create(
      Provider<SessionHandler> _sessionHandlerProvider) {
    return new ExportClipViewModel_Factory(_sessionHandlerProvider);
  }

  public static ExportClipViewModel newInstance(SessionHandler _sessionHandler) {
    return new ExportClipViewModel(_sessionHandler);
  }
}
