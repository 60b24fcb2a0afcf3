/*
 * Creates HostedClipsUseCases from the platform DownloadManager, the InfoSession and the
 * PreferenceRepository. get pulls one value from each of the three providers and passes them by
 * position to ApplicationModule.INSTANCE. create is the static entry Dagger uses to build the
 * factory, and provideHostedClipsUseCases serves callers that already have all three values.
 */
package com.soltavik.nexusmobile.di;

import android.app.DownloadManager;

import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.HostedClipsUseCases;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHostedClipsUseCasesFactory implements Factory<HostedClipsUseCases> {
  /**
   * Supplies the Android DownloadManager, which this factory only passes on and never calls
   * itself.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<InfoSession> infoSessionProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ApplicationModule_ProvideHostedClipsUseCasesFactory(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<InfoSession> infoSessionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.infoSessionProvider = infoSessionProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public HostedClipsUseCases get() {
    // Arguments must follow the module method's parameter order (download manager, session,
    // preferences), and the three providers are queried in that order on each call.
    return provideHostedClipsUseCases(downloadManagerProvider.get(), infoSessionProvider.get(), preferenceRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideHostedClipsUseCasesFactory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<InfoSession> infoSessionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ApplicationModule_ProvideHostedClipsUseCasesFactory(downloadManagerProvider, infoSessionProvider, preferenceRepositoryProvider);
  }

  public static HostedClipsUseCases provideHostedClipsUseCases(DownloadManager downloadManager,
      InfoSession infoSession, PreferenceRepository preferenceRepository) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHostedClipsUseCases(downloadManager, infoSession, preferenceRepository));
  }
}
