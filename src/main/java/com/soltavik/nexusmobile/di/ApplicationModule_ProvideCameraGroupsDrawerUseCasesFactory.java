/*
 * Provides the camera groups drawer use cases. Each get() resolves a session handler and an info
 * session and passes both to ApplicationModule.INSTANCE.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.CameraGroupsDrawerUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCameraGroupsDrawerUseCasesFactory implements Factory<CameraGroupsDrawerUseCases> {
  /**
   * Providers are only stored; the constructor calls none of them.
   */
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<InfoSession> infoSessionProvider;

  public ApplicationModule_ProvideCameraGroupsDrawerUseCasesFactory(
      Provider<SessionHandler> sessionHandlerProvider, Provider<InfoSession> infoSessionProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.infoSessionProvider = infoSessionProvider;
  }

  @Override
  public CameraGroupsDrawerUseCases get() {
    // The session handler is resolved before the info session, following Java's left-to-right
    // argument order.
    return provideCameraGroupsDrawerUseCases(sessionHandlerProvider.get(), infoSessionProvider.get());
  }

  public static ApplicationModule_ProvideCameraGroupsDrawerUseCasesFactory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<InfoSession> infoSessionProvider) {
    return new ApplicationModule_ProvideCameraGroupsDrawerUseCasesFactory(sessionHandlerProvider, infoSessionProvider);
  }

  public static CameraGroupsDrawerUseCases provideCameraGroupsDrawerUseCases(
      SessionHandler sessionHandler, InfoSession infoSession) {
    // Throws a NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCameraGroupsDrawerUseCases(sessionHandler, infoSession));
  }
}
