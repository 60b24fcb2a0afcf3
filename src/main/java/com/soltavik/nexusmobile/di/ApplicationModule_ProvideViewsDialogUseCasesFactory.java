/*
 * Creates ViewsDialogUseCases from both the SessionHandler and the InfoSession. get reads the
 * handler provider first and the session provider second, then calls
 * ApplicationModule.INSTANCE.provideViewsDialogUseCases with both values.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.ViewsDialogUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideViewsDialogUseCasesFactory implements Factory<ViewsDialogUseCases> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<InfoSession> infoSessionProvider;

  public ApplicationModule_ProvideViewsDialogUseCasesFactory(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<InfoSession> infoSessionProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.infoSessionProvider = infoSessionProvider;
  }

  @Override
  public ViewsDialogUseCases get() {
    // No value is kept between calls, so each get asks both providers again before running the
    // module method.
    return provideViewsDialogUseCases(sessionHandlerProvider.get(), infoSessionProvider.get());
  }

  public static ApplicationModule_ProvideViewsDialogUseCasesFactory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<InfoSession> infoSessionProvider) {
    return new ApplicationModule_ProvideViewsDialogUseCasesFactory(sessionHandlerProvider, infoSessionProvider);
  }

  public static ViewsDialogUseCases provideViewsDialogUseCases(SessionHandler sessionHandler,
      InfoSession infoSession) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideViewsDialogUseCases(sessionHandler, infoSession));
  }
}
