/*
 * Supplies PtzPresetsDialogUseCases from a VideoSession. get draws the session from its provider
 * and passes it to ApplicationModule.INSTANCE.providePtzPresetsDialogUseCases, failing with a
 * NullPointerException if that returns null.
 */
package com.soltavik.nexusmobile.di;

import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.PtzPresetsDialogUseCases;
import com.soltavik.nvpinterface.model.sessions.VideoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePtzPresetsDialogUseCasesFactory implements Factory<PtzPresetsDialogUseCases> {
  private final Provider<VideoSession> videoSessionProvider;

  public ApplicationModule_ProvidePtzPresetsDialogUseCasesFactory(
      Provider<VideoSession> videoSessionProvider) {
    this.videoSessionProvider = videoSessionProvider;
  }

  @Override
  public PtzPresetsDialogUseCases get() {
    // Each get consults the video session provider again, so the use cases are built around
    // whichever session it returns at call time rather than one fixed when the factory was
    // created.
    return providePtzPresetsDialogUseCases(videoSessionProvider.get());
  }

  public static ApplicationModule_ProvidePtzPresetsDialogUseCasesFactory create(
      Provider<VideoSession> videoSessionProvider) {
    return new ApplicationModule_ProvidePtzPresetsDialogUseCasesFactory(videoSessionProvider);
  }

  public static PtzPresetsDialogUseCases providePtzPresetsDialogUseCases(
      VideoSession videoSession) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePtzPresetsDialogUseCases(videoSession));
  }
}
