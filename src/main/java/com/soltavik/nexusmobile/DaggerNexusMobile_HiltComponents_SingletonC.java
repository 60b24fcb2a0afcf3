/*
 * Wires the application's object graph by hand: a root component builds shared repositories and
 * system services once and hands them to nested components for the retained scope, activities,
 * fragments, views, view models and services. Each level keeps references to the levels above it,
 * so any child can reach the root's cached providers. Objects are requested through integer-keyed
 * SwitchingProvider instances whose get() dispatches on the id to a private factory method on the
 * owning component. Scoped bindings are wrapped in DoubleCheck so the first get() builds the
 * object and later calls return it. The root must be built through its Builder with an
 * ApplicationContextModule before anything else can be reached.
 */
package com.soltavik.nexusmobile;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.di.ApplicationModule;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideAlarmNotificationDatabaseFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideAlarmNotificationRepositoryFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideAlarmNotificationsTabUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideBiometricManagerFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideCameraGroupsDrawerUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideDebugMenuUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideDownloadManagerFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideEmsRepositoryFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideGlobalCameraSettingsUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideHealthDashboardUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideHostedClipPlayerUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideHostedClipsUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideInfoSessionFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideKeyguardManagerFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideLoginUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideMainSettingsUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideNotificationSettingsUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvidePreferenceRepositoryFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvidePtzPresetsDialogUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideSelectedVideoSessionFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideSessionHandlerFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideSupportInfoUseCasesFactory;
import com.soltavik.nexusmobile.di.ApplicationModule_ProvideViewsDialogUseCasesFactory;
import com.soltavik.nexusmobile.di.HiltWrapper_ApplicationModule;
import com.soltavik.nexusmobile.features.alarmnotification.data.local.AlarmNotificationRoomDatabase;
import com.soltavik.nexusmobile.features.alarmnotification.data.remote.NexusFirebaseMessagingService;
import com.soltavik.nexusmobile.features.alarmnotification.data.remote.NexusFirebaseMessagingService_MembersInjector;
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.AlarmNotificationsTabUseCases;
import com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsFragment;
import com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsTabViewModel;
import com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordFragment;
import com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel;
import com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.LoginUseCases;
import com.soltavik.nexusmobile.features.auth.login.presentation.LoginFragment;
import com.soltavik.nexusmobile.features.auth.login.presentation.LoginFragment_MembersInjector;
import com.soltavik.nexusmobile.features.auth.login.presentation.LoginViewModel;
import com.soltavik.nexusmobile.features.auth.login.presentation.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases.HealthDashboardUseCases;
import com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardFragment;
import com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardViewModel;
import com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.HostedClipsUseCases;
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsFragment;
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsViewModel;
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.hostedclips.player.domain.use_cases.HostedClipPlayerUseCases;
import com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerFragment;
import com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerViewModel;
import com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases.DebugMenuUseCases;
import com.soltavik.nexusmobile.features.menu.debug.menu.presentation.DebugMenuFragment;
import com.soltavik.nexusmobile.features.menu.debug.menu.presentation.DebugMenuViewModel;
import com.soltavik.nexusmobile.features.menu.debug.menu.presentation.DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GlobalCameraSettingsUseCases;
import com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsFragment;
import com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsViewModel;
import com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.MainSettingsUseCases;
import com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsFragment;
import com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsViewModel;
import com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.NotificationSettingsUseCases;
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsFragment;
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsViewModel;
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.menu.support_info.domain.use_cases.SupportInfoUseCases;
import com.soltavik.nexusmobile.features.menu.support_info.presentation.SupportInfoFragment;
import com.soltavik.nexusmobile.features.menu.support_info.presentation.SupportInfoViewModel;
import com.soltavik.nexusmobile.features.menu.support_info.presentation.SupportInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.multiscreen.MultiScreenFragment;
import com.soltavik.nexusmobile.features.multiscreen.MultiScreenFragment_MembersInjector;
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.CameraGroupsDrawerUseCases;
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsDrawerFragment;
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsViewModel;
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.ViewsDialogUseCases;
import com.soltavik.nexusmobile.features.multiscreen.views.presentation.ViewsDialogFragment;
import com.soltavik.nexusmobile.features.multiscreen.views.presentation.ViewsDialogViewModel;
import com.soltavik.nexusmobile.features.multiscreen.views.presentation.ViewsDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.singlescreen.CameraSettingsFragment;
import com.soltavik.nexusmobile.features.singlescreen.CameraSettingsFragment_MembersInjector;
import com.soltavik.nexusmobile.features.singlescreen.DrawImageView;
import com.soltavik.nexusmobile.features.singlescreen.DrawImageView_MembersInjector;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenLiveFragment;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenLiveFragment_MembersInjector;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenPlaybackFragment;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenPlaybackFragment_MembersInjector;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenTabFragment;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenTabFragment_MembersInjector;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenViewModel;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipFragment;
import com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel;
import com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.PtzPresetsDialogUseCases;
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogFragment;
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogViewModel;
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.tabfragment.TabFragment;
import com.soltavik.nexusmobile.features.tabfragment.TabFragmentViewModel;
import com.soltavik.nexusmobile.features.tabfragment.TabFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soltavik.nexusmobile.features.tabfragment.TabFragment_MembersInjector;
import com.soltavik.nexusmobile.shared.data.InfoSession;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;
import com.soltavik.nexusmobile.shared.presentation.basefragments.BaseDialogFragment;
import com.soltavik.nexusmobile.shared.presentation.basefragments.BaseDialogFragment_MembersInjector;
import com.soltavik.nvpinterface.model.sessions.VideoSession;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for the whole process, and the only component a caller can create directly,
 * through builder(). It owns the ten scoped providers, and every child component reads from them
 * through its singletonC reference. Bindings without a provider field are rebuilt on each request
 * by the private methods below, for example infoSession() and most of the use-case methods.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNexusMobile_HiltComponents_SingletonC extends NexusMobile_HiltComponents.SingletonC {
  // Source of the application Context for every system service, repository and database built
  // here. It is set once in the constructor and never replaced. The activity component also reads
  // it directly to get the Application for the view-model factory.
  private final ApplicationContextModule applicationContextModule;

  // Holds the process-wide EmsRepository once initialize() has run. Until the first get(), no
  // repository exists. The first call builds it through SwitchingProvider id 1, and later calls,
  // including those made inside sessionHandler() and loginUseCases(), return that same instance.
  private Provider<EmsRepository> provideEmsRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  // Cached SessionHandler, the binding injected most often here: fragments, the main activity,
  // DrawImageView, the messaging service and several view models all read it. Because it is
  // wrapped in DoubleCheck, all of them receive one shared instance per root component.
  private Provider<SessionHandler> provideSessionHandlerProvider;

  // Cached database handle. Only alarmNotificationRepository() reads it, so the database is opened
  // at most once per root component, no matter how many consumers use the repository.
  private Provider<AlarmNotificationRoomDatabase> provideAlarmNotificationDatabaseProvider;

  // Cached alarm notification repository, shared by the main activity, the messaging service,
  // TabFragmentViewModel and two use-case builders. Its first get() also builds the database
  // through provider id 4.
  private Provider<AlarmNotificationRepository> provideAlarmNotificationRepositoryProvider;

  // Unlike most use-case bindings, this one and provideMainSettingsUseCasesProvider are cached.
  // Every GlobalCameraSettingsViewModel therefore receives the same GlobalCameraSettingsUseCases
  // object instead of a new one.
  private Provider<GlobalCameraSettingsUseCases> provideGlobalCameraSettingsUseCasesProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<KeyguardManager> provideKeyguardManagerProvider;

  private Provider<BiometricManager> provideBiometricManagerProvider;

  // Cached MainSettingsUseCases. It depends only on the cached preference repository, so its
  // single instance stays bound to that one repository for the life of the root component.
  private Provider<MainSettingsUseCases> provideMainSettingsUseCasesProvider;

  // Self reference passed to every builder, child component and SwitchingProvider. Static nested
  // classes use it to call this component's private factory methods and to read its provider
  // fields.
  private final DaggerNexusMobile_HiltComponents_SingletonC singletonC = this;

  // Stores the module before initialize() runs, so that every provider exists before the component
  // is returned. The providers are lazy, so no repository or service is created here. The first
  // get() on a provider does that.
  private DaggerNexusMobile_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // The only entry point for creating the root component. The builder must be given an
  // ApplicationContextModule before build() is called.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new EmsRepository from the application Context on each call. Only provider id 1 calls
  // this method, and DoubleCheck wraps that provider, so in practice it runs once per component.
  private EmsRepository emsRepository() {
    return ApplicationModule_ProvideEmsRepositoryFactory.provideEmsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Builds the PreferenceRepository from the application Context. It is reached only through
  // provider id 2, so the first caller of providePreferenceRepositoryProvider.get() triggers it
  // and later callers share the result.
  private PreferenceRepository preferenceRepository() {
    return ApplicationModule_ProvidePreferenceRepositoryFactory.providePreferenceRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Both arguments come through cached providers. Building the session handler therefore creates
  // the EMS and preference repositories if they do not exist yet. Anyone who later asks for those
  // repositories gets the same objects the handler holds. Trace: the first get() on id 0 calls
  // this method, which calls get() on ids 1 and 2, each building its object once.
  private SessionHandler sessionHandler() {
    return ApplicationModule_ProvideSessionHandlerFactory.provideSessionHandler(provideEmsRepositoryProvider.get(), providePreferenceRepositoryProvider.get());
  }

  // Opens the alarm notification database from the application Context. It is reached only through
  // cached provider id 4.
  private AlarmNotificationRoomDatabase alarmNotificationRoomDatabase() {
    return ApplicationModule_ProvideAlarmNotificationDatabaseFactory.provideAlarmNotificationDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Passes in the cached database rather than calling alarmNotificationRoomDatabase() directly. If
  // the cached provider were bypassed, a second repository request could open a second database
  // handle.
  private AlarmNotificationRepository alarmNotificationRepository() {
    return ApplicationModule_ProvideAlarmNotificationRepositoryFactory.provideAlarmNotificationRepository(provideAlarmNotificationDatabaseProvider.get());
  }

  // Not cached: each call asks the factory again, using the shared session handler. Every use-case
  // and view-model method that needs an InfoSession calls this method at that moment, so the value
  // reflects the session handler's state when the consumer is built.
  private InfoSession infoSession() {
    return ApplicationModule_ProvideInfoSessionFactory.provideInfoSession(provideSessionHandlerProvider.get());
  }

  // Gathers five inputs. Four come from cached providers and are shared; infoSession() is computed
  // fresh. The use-case object itself is not cached, so each AlarmNotificationsTabViewModel
  // receives its own instance.
  private AlarmNotificationsTabUseCases alarmNotificationsTabUseCases() {
    return ApplicationModule_ProvideAlarmNotificationsTabUseCasesFactory.provideAlarmNotificationsTabUseCases(provideSessionHandlerProvider.get(), infoSession(), provideAlarmNotificationRepositoryProvider.get(), provideEmsRepositoryProvider.get(), providePreferenceRepositoryProvider.get());
  }

  // Built anew for each CameraGroupsViewModel, using the shared session handler and a freshly
  // requested InfoSession.
  private CameraGroupsDrawerUseCases cameraGroupsDrawerUseCases() {
    return ApplicationModule_ProvideCameraGroupsDrawerUseCasesFactory.provideCameraGroupsDrawerUseCases(provideSessionHandlerProvider.get(), infoSession());
  }

  // Combines the shared preference repository with a freshly requested InfoSession. It is called
  // only when a DebugMenuViewModel is created.
  private DebugMenuUseCases debugMenuUseCases() {
    return ApplicationModule_ProvideDebugMenuUseCasesFactory.provideDebugMenuUseCases(providePreferenceRepositoryProvider.get(), infoSession());
  }

  // Called only through cached provider id 5. It runs once, and the resulting use-case object is
  // reused by every GlobalCameraSettingsViewModel.
  private GlobalCameraSettingsUseCases globalCameraSettingsUseCases() {
    return ApplicationModule_ProvideGlobalCameraSettingsUseCasesFactory.provideGlobalCameraSettingsUseCases(providePreferenceRepositoryProvider.get());
  }

  // Depends on nothing but a freshly requested InfoSession, and is rebuilt for each
  // HealthDashboardViewModel.
  private HealthDashboardUseCases healthDashboardUseCases() {
    return ApplicationModule_ProvideHealthDashboardUseCasesFactory.provideHealthDashboardUseCases(infoSession());
  }

  // Uncached. Each HostedClipPlayerViewModel gets a new use-case object holding the shared
  // preference repository.
  private HostedClipPlayerUseCases hostedClipPlayerUseCases() {
    return ApplicationModule_ProvideHostedClipPlayerUseCasesFactory.provideHostedClipPlayerUseCases(infoSession(), providePreferenceRepositoryProvider.get());
  }

  // Looks up the DownloadManager from the application Context. It is reached only through cached
  // provider id 6, so hostedClipsUseCases() always receives the same manager.
  private DownloadManager downloadManager() {
    return ApplicationModule_ProvideDownloadManagerFactory.provideDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Per-call use-case object. The download manager and preference repository inside it are shared,
  // while the InfoSession is requested fresh.
  private HostedClipsUseCases hostedClipsUseCases() {
    return ApplicationModule_ProvideHostedClipsUseCasesFactory.provideHostedClipsUseCases(provideDownloadManagerProvider.get(), infoSession(), providePreferenceRepositoryProvider.get());
  }

  // Obtains the KeyguardManager for the login flow. It is cached through provider id 7.
  private KeyguardManager keyguardManager() {
    return ApplicationModule_ProvideKeyguardManagerFactory.provideKeyguardManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Creates the BiometricManager from the application Context. It is cached through provider id 8
  // and read only by loginUseCases().
  private BiometricManager biometricManager() {
    return ApplicationModule_ProvideBiometricManagerFactory.provideBiometricManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // The widest set of inputs in this component: the EMS and preference repositories, the keyguard
  // and biometric managers (all cached), plus a fresh InfoSession. A new LoginUseCases is built
  // for every LoginViewModel.
  private LoginUseCases loginUseCases() {
    return ApplicationModule_ProvideLoginUseCasesFactory.provideLoginUseCases(provideEmsRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), provideKeyguardManagerProvider.get(), provideBiometricManagerProvider.get(), infoSession());
  }

  // Reached only through cached provider id 9, so every MainSettingsViewModel shares one instance.
  private MainSettingsUseCases mainSettingsUseCases() {
    return ApplicationModule_ProvideMainSettingsUseCasesFactory.provideMainSettingsUseCases(providePreferenceRepositoryProvider.get());
  }

  // Rebuilt for each NotificationSettingsViewModel. It pairs a fresh InfoSession with the cached
  // alarm notification repository.
  private NotificationSettingsUseCases notificationSettingsUseCases() {
    return ApplicationModule_ProvideNotificationSettingsUseCasesFactory.provideNotificationSettingsUseCases(infoSession(), provideAlarmNotificationRepositoryProvider.get());
  }

  // Not cached. The selected VideoSession is requested from the shared session handler each time,
  // so a PTZ dialog built later sees whatever session is selected at that moment.
  private VideoSession videoSession() {
    return ApplicationModule_ProvideSelectedVideoSessionFactory.provideSelectedVideoSession(provideSessionHandlerProvider.get());
  }

  // Chains through videoSession(). Each PtzPresetsDialogViewModel is therefore built against the
  // session selected when the view model is created.
  private PtzPresetsDialogUseCases ptzPresetsDialogUseCases() {
    return ApplicationModule_ProvidePtzPresetsDialogUseCasesFactory.providePtzPresetsDialogUseCases(videoSession());
  }

  // Per-call use-case object for SupportInfoViewModel, combining the shared preference repository
  // with a fresh InfoSession.
  private SupportInfoUseCases supportInfoUseCases() {
    return ApplicationModule_ProvideSupportInfoUseCasesFactory.provideSupportInfoUseCases(providePreferenceRepositoryProvider.get(), infoSession());
  }

  // Per-call use-case object for ViewsDialogViewModel. Its inputs are the shared session handler
  // and a fresh InfoSession.
  private ViewsDialogUseCases viewsDialogUseCases() {
    return ApplicationModule_ProvideViewsDialogUseCasesFactory.provideViewsDialogUseCases(provideSessionHandlerProvider.get(), infoSession());
  }

  // Fills every provider field before the constructor returns. Assignment order does not matter,
  // because DoubleCheck defers all work until the first get(). By the time anything calls get(),
  // every field that sessionHandler() or alarmNotificationRepository() reads is already set.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideEmsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EmsRepository>(singletonC, 1));
    this.providePreferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceRepository>(singletonC, 2));
    // Id 0 is the session handler even though it is assigned third. The ids are only labels for
    // the switch in SwitchingProvider.get(), so each id here must match its case there, for
    // example 0 for sessionHandler() and 4 for the database.
    this.provideSessionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<SessionHandler>(singletonC, 0));
    this.provideAlarmNotificationDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AlarmNotificationRoomDatabase>(singletonC, 4));
    this.provideAlarmNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlarmNotificationRepository>(singletonC, 3));
    this.provideGlobalCameraSettingsUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<GlobalCameraSettingsUseCases>(singletonC, 5));
    this.provideDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonC, 6));
    this.provideKeyguardManagerProvider = DoubleCheck.provider(new SwitchingProvider<KeyguardManager>(singletonC, 7));
    this.provideBiometricManagerProvider = DoubleCheck.provider(new SwitchingProvider<BiometricManager>(singletonC, 8));
    this.provideMainSettingsUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<MainSettingsUseCases>(singletonC, 9));
  }

  // The application object receives no injected fields, so this call leaves it unchanged.
  @Override
  public void injectNexusMobile(NexusMobile nexusMobile) {
  }

  // Returns an empty set, so no binding contributes a value for this flag.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  // Each call returns a new builder. Its build() creates a separate ActivityRetainedCImpl that
  // shares this root's singletons.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Each call returns a new builder bound to this root. A service must be supplied before build().
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Collects the single required module. The two deprecated setters accept modules that are never
  // stored, because every ApplicationModule binding is reached through static factory calls.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately. The returned builder allows chained calls.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
      return this;
    }

    /**
     * Accepted for compatibility only. It checks for null and discards the argument, so passing a
     * module here changes nothing about the graph.
     */
    @Deprecated
    public Builder hiltWrapper_ApplicationModule(
        HiltWrapper_ApplicationModule hiltWrapper_ApplicationModule) {
      Preconditions.checkNotNull(hiltWrapper_ApplicationModule);
      return this;
    }

    /**
     * Like the setter above, it only checks for null. The argument is not stored, and the graph
     * keeps using the static factories.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Fails if applicationContextModule() was never called. Otherwise every build() call creates a
     * fresh root with its own set of singletons, so building twice gives two independent graphs.
     */
    public NexusMobile_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerNexusMobile_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Builds a view component scoped under a specific fragment. It carries the whole parent chain
  // (root, retained, activity and fragment) so the new component can reach every level above it.
  private static final class ViewWithFragmentCBuilder implements NexusMobile_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Null views are rejected here. build() then fails if this setter was never called.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NexusMobile_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a fragment component that shares its activity and retained parents. A new fragment
  // component results from each build().
  private static final class FragmentCBuilder implements NexusMobile_HiltComponents.FragmentC.Builder {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Requires a non-null fragment. build() throws if none was set.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * The fragment seed is checked here, and the new component keeps the same activity and
     * retained parents as this builder.
     */
    @Override
    public NexusMobile_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component attached directly to an activity, with no fragment in the chain. Views
  // built this way can reach root bindings, as injectDrawImageView2 does.
  private static final class ViewCBuilder implements NexusMobile_HiltComponents.ViewC.Builder {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NexusMobile_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the per-view-model component. It links only to the retained component and the root, not
  // to any activity, and it requires a SavedStateHandle.
  private static final class ViewModelCBuilder implements NexusMobile_HiltComponents.ViewModelC.Builder {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null handles are rejected. The handle is the one required input of this builder.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Fails when no SavedStateHandle was supplied. Each successful build() creates a new
     * ViewModelCImpl with its own seventeen providers.
     */
    @Override
    public NexusMobile_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builds an activity component under a given retained component. Activities that share a
  // retained component therefore share its lifecycle object.
  private static final class ActivityCBuilder implements NexusMobile_HiltComponents.ActivityC.Builder {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Requires that activity() was called with a non-null Activity, and then links the new
     * component to this builder's retained parent.
     */
    @Override
    public NexusMobile_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Needs no seed object. Each build() creates a new retained component holding its own lifecycle
  // provider.
  private static final class ActivityRetainedCBuilder implements NexusMobile_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerNexusMobile_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Creates a new retained component on every call. The caller is responsible for keeping one
     * per retained scope.
     */
    @Override
    public NexusMobile_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Builds a service component directly under the root. Services skip the retained and activity
  // levels entirely.
  private static final class ServiceCBuilder implements NexusMobile_HiltComponents.ServiceC.Builder {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerNexusMobile_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws if service() was never called. Otherwise it returns a component able to inject the
     * messaging service.
     */
    @Override
    public NexusMobile_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Holds only parent references, with no bindings or injection methods of its own here.
  private static final class ViewWithFragmentCImpl extends NexusMobile_HiltComponents.ViewWithFragmentC {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Field injection for fragments. Every value it supplies comes from the root's cached providers,
  // so all fragments in the process share the same session handler and preference repository.
  private static final class FragmentCImpl extends NexusMobile_HiltComponents.FragmentC {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity. Fragments therefore use the same view-model key set and a
     * factory tied to the same retained component as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Carries this fragment component into the builder so that views built under it keep the full
     * parent chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets only the InfoSession field. infoSession() is not cached, so each LoginFragment
     * injection requests a fresh value.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    /**
     * Empty, like the other empty inject methods here, so these fragments receive no fields from
     * this component.
     */
    @Override
    public void injectAlarmNotificationsFragment(
        AlarmNotificationsFragment alarmNotificationsFragment) {
    }

    @Override
    public void injectCameraGroupsDrawerFragment(
        CameraGroupsDrawerFragment cameraGroupsDrawerFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectDebugMenuFragment(DebugMenuFragment debugMenuFragment) {
    }

    @Override
    public void injectExportClipFragment(ExportClipFragment exportClipFragment) {
    }

    @Override
    public void injectGlobalCameraSettingsFragment(
        GlobalCameraSettingsFragment globalCameraSettingsFragment) {
    }

    @Override
    public void injectHealthDashboardFragment(HealthDashboardFragment healthDashboardFragment) {
    }

    @Override
    public void injectHostedClipPlayerFragment(HostedClipPlayerFragment hostedClipPlayerFragment) {
    }

    @Override
    public void injectHostedClipsFragment(HostedClipsFragment hostedClipsFragment) {
    }

    @Override
    public void injectMainSettingsFragment(MainSettingsFragment mainSettingsFragment) {
    }

    @Override
    public void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
    }

    /**
     * PTZ presets dialogs go through the base-dialog injector, so the session handler is the only
     * field set on them here.
     */
    @Override
    public void injectPtzPresetsDialogFragment(PtzPresetsDialogFragment ptzPresetsDialogFragment) {
      injectPtzPresetsDialogFragment2(ptzPresetsDialogFragment);
    }

    @Override
    public void injectSupportInfoFragment(SupportInfoFragment supportInfoFragment) {
    }

    @Override
    public void injectViewsDialogFragment(ViewsDialogFragment viewsDialogFragment) {
      injectViewsDialogFragment2(viewsDialogFragment);
    }

    @Override
    public void injectMultiScreenFragment(MultiScreenFragment multiScreenFragment) {
      injectMultiScreenFragment2(multiScreenFragment);
    }

    @Override
    public void injectCameraSettingsFragment(CameraSettingsFragment cameraSettingsFragment) {
      injectCameraSettingsFragment2(cameraSettingsFragment);
    }

    @Override
    public void injectSingleScreenLiveFragment(SingleScreenLiveFragment singleScreenLiveFragment) {
      injectSingleScreenLiveFragment2(singleScreenLiveFragment);
    }

    @Override
    public void injectSingleScreenPlaybackFragment(
        SingleScreenPlaybackFragment singleScreenPlaybackFragment) {
      injectSingleScreenPlaybackFragment2(singleScreenPlaybackFragment);
    }

    @Override
    public void injectSingleScreenTabFragment(SingleScreenTabFragment singleScreenTabFragment) {
      injectSingleScreenTabFragment2(singleScreenTabFragment);
    }

    @Override
    public void injectTabFragment(TabFragment tabFragment) {
      injectTabFragment2(tabFragment);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment2(baseDialogFragment);
    }

    /**
     * Returns the same instance it was given, after setting its field.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectInfoSession(instance, singletonC.infoSession());
      return instance;
    }

    /**
     * Sets two fields, both from cached root providers. The session handler and preference
     * repository this fragment receives are the same objects every other consumer sees.
     */
    private MultiScreenFragment injectMultiScreenFragment2(MultiScreenFragment instance) {
      MultiScreenFragment_MembersInjector.injectM_SessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      MultiScreenFragment_MembersInjector.injectM_PreferenceRepository(instance, singletonC.providePreferenceRepositoryProvider.get());
      return instance;
    }

    /**
     * Same pair as MultiScreenFragment, injected in the same order: session handler first, then
     * preferences.
     */
    private CameraSettingsFragment injectCameraSettingsFragment2(CameraSettingsFragment instance) {
      CameraSettingsFragment_MembersInjector.injectSessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      CameraSettingsFragment_MembersInjector.injectM_PreferenceRepository(instance, singletonC.providePreferenceRepositoryProvider.get());
      return instance;
    }

    /**
     * Injects the shared session handler and preference repository into the live view fragment.
     */
    private SingleScreenLiveFragment injectSingleScreenLiveFragment2(
        SingleScreenLiveFragment instance) {
      SingleScreenLiveFragment_MembersInjector.injectSessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      SingleScreenLiveFragment_MembersInjector.injectPreferenceRepository(instance, singletonC.providePreferenceRepositoryProvider.get());
      return instance;
    }

    private SingleScreenPlaybackFragment injectSingleScreenPlaybackFragment2(
        SingleScreenPlaybackFragment instance) {
      SingleScreenPlaybackFragment_MembersInjector.injectSessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      SingleScreenPlaybackFragment_MembersInjector.injectPreferenceRepository(instance, singletonC.providePreferenceRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the session handler is injected into this fragment.
     */
    private SingleScreenTabFragment injectSingleScreenTabFragment2(SingleScreenTabFragment instance) {
      SingleScreenTabFragment_MembersInjector.injectSessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      return instance;
    }

    private TabFragment injectTabFragment2(TabFragment instance) {
      TabFragment_MembersInjector.injectM_SessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      return instance;
    }

    /**
     * Used directly for BaseDialogFragment and, through the same members injector, for
     * PtzPresetsDialogFragment and ViewsDialogFragment.
     */
    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectSessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      return instance;
    }

    /**
     * Reuses the BaseDialogFragment members injector, so no PTZ-specific fields are set here.
     */
    private PtzPresetsDialogFragment injectPtzPresetsDialogFragment2(
        PtzPresetsDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectSessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      return instance;
    }

    /**
     * Same approach as the PTZ dialog: only the base dialog's session handler field is filled.
     */
    private ViewsDialogFragment injectViewsDialogFragment2(ViewsDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectSessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      return instance;
    }
  }

  // View component directly under an activity. Its single injection target is DrawImageView.
  private static final class ViewCImpl extends NexusMobile_HiltComponents.ViewC {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectDrawImageView(DrawImageView drawImageView) {
      injectDrawImageView2(drawImageView);
    }

    /**
     * Gives the view the shared session handler from the root, so a drawn overlay and the screen
     * around it read the same session state.
     */
    private DrawImageView injectDrawImageView2(DrawImageView instance) {
      DrawImageView_MembersInjector.injectSessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      return instance;
    }
  }

  // Activity-level component. It builds the Hilt view-model factory, hands out builders for
  // fragments, views and view models, and injects MainActivity.
  private static final class ActivityCImpl extends NexusMobile_HiltComponents.ActivityC {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Creates a new factory-factory on every call, combining the Application, the seventeen
     * view-model keys and a fresh ViewModelCBuilder bound to this activity's retained component.
     * Fragments reuse it through FragmentCImpl.getHiltInternalFactoryFactory().
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * The set is sized for seventeen keys, one per view model provided by ViewModelCImpl. Adding a
     * view model means adding its key here and its entry in getHiltViewModelMap(), or the two will
     * disagree.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(17).add(AlarmNotificationsTabViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CameraGroupsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExportClipViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GlobalCameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HealthDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HostedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HostedClipsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PtzPresetsDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SingleScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SupportInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TabFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ViewsDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder each time, tied to the same retained component as this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment components built here keep this activity and its retained parent as their
     * ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here attach to the activity without a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Injects four shared root objects into the main activity: session handler, alarm notification
     * repository, EMS repository and preference repository. Because they come from cached
     * providers, the activity holds the same instances as fragments and services.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectM_SessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      MainActivity_MembersInjector.injectM_AlarmNotificationRepository(instance, singletonC.provideAlarmNotificationRepositoryProvider.get());
      MainActivity_MembersInjector.injectM_EmsRepository(instance, singletonC.provideEmsRepositoryProvider.get());
      MainActivity_MembersInjector.injectM_PreferenceRepository(instance, singletonC.providePreferenceRepositoryProvider.get());
      return instance;
    }
  }

  // Holds one unscoped provider per view model and exposes them as a map keyed by class name.
  // Every get() on these providers builds a new view model, so caching across requests must happen
  // outside this class.
  private static final class ViewModelCImpl extends NexusMobile_HiltComponents.ViewModelC {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped, like the sixteen provider fields after it. Each get() calls the constructor again
     * rather than returning a stored view model.
     */
    private Provider<AlarmNotificationsTabViewModel> alarmNotificationsTabViewModelProvider;

    private Provider<CameraGroupsViewModel> cameraGroupsViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<DebugMenuViewModel> debugMenuViewModelProvider;

    private Provider<ExportClipViewModel> exportClipViewModelProvider;

    private Provider<GlobalCameraSettingsViewModel> globalCameraSettingsViewModelProvider;

    private Provider<HealthDashboardViewModel> healthDashboardViewModelProvider;

    private Provider<HostedClipPlayerViewModel> hostedClipPlayerViewModelProvider;

    private Provider<HostedClipsViewModel> hostedClipsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainSettingsViewModel> mainSettingsViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<PtzPresetsDialogViewModel> ptzPresetsDialogViewModelProvider;

    private Provider<SingleScreenViewModel> singleScreenViewModelProvider;

    private Provider<SupportInfoViewModel> supportInfoViewModelProvider;

    private Provider<TabFragmentViewModel> tabFragmentViewModelProvider;

    private Provider<ViewsDialogViewModel> viewsDialogViewModelProvider;

    /**
     * The providers are created in initialize(), before this component is returned.
     * getHiltViewModelMap() therefore never sees a null field.
     */
    private ViewModelCImpl(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    /**
     * Pulls a freshly built use-case object from the root, so two AlarmNotificationsTabViewModel
     * instances never share one.
     */
    private AlarmNotificationsTabViewModel alarmNotificationsTabViewModel() {
      return new AlarmNotificationsTabViewModel(singletonC.alarmNotificationsTabUseCases());
    }

    private CameraGroupsViewModel cameraGroupsViewModel() {
      return new CameraGroupsViewModel(singletonC.cameraGroupsDrawerUseCases());
    }

    /**
     * Takes its two inputs directly, without a use-case wrapper: a fresh InfoSession and the
     * cached EMS repository.
     */
    private ChangePasswordViewModel changePasswordViewModel() {
      return new ChangePasswordViewModel(singletonC.infoSession(), singletonC.provideEmsRepositoryProvider.get());
    }

    private DebugMenuViewModel debugMenuViewModel() {
      return new DebugMenuViewModel(singletonC.debugMenuUseCases());
    }

    /**
     * Built from the shared session handler alone.
     */
    private ExportClipViewModel exportClipViewModel() {
      return new ExportClipViewModel(singletonC.provideSessionHandlerProvider.get());
    }

    private GlobalCameraSettingsViewModel globalCameraSettingsViewModel() {
      return new GlobalCameraSettingsViewModel(singletonC.provideGlobalCameraSettingsUseCasesProvider.get());
    }

    private HealthDashboardViewModel healthDashboardViewModel() {
      return new HealthDashboardViewModel(singletonC.healthDashboardUseCases());
    }

    private HostedClipPlayerViewModel hostedClipPlayerViewModel() {
      return new HostedClipPlayerViewModel(singletonC.hostedClipPlayerUseCases());
    }

    private HostedClipsViewModel hostedClipsViewModel() {
      return new HostedClipsViewModel(singletonC.hostedClipsUseCases());
    }

    private LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonC.loginUseCases());
    }

    /**
     * The one view model whose use-case object is cached at the root, together with
     * GlobalCameraSettingsViewModel. All MainSettingsViewModel instances share the same use-case
     * object.
     */
    private MainSettingsViewModel mainSettingsViewModel() {
      return new MainSettingsViewModel(singletonC.provideMainSettingsUseCasesProvider.get());
    }

    private NotificationSettingsViewModel notificationSettingsViewModel() {
      return new NotificationSettingsViewModel(singletonC.notificationSettingsUseCases());
    }

    private PtzPresetsDialogViewModel ptzPresetsDialogViewModel() {
      return new PtzPresetsDialogViewModel(singletonC.ptzPresetsDialogUseCases());
    }

    private SingleScreenViewModel singleScreenViewModel() {
      return new SingleScreenViewModel(singletonC.provideSessionHandlerProvider.get());
    }

    private SupportInfoViewModel supportInfoViewModel() {
      return new SupportInfoViewModel(singletonC.supportInfoUseCases());
    }

    /**
     * Combines the shared session handler with the shared alarm notification repository.
     */
    private TabFragmentViewModel tabFragmentViewModel() {
      return new TabFragmentViewModel(singletonC.provideSessionHandlerProvider.get(), singletonC.provideAlarmNotificationRepositoryProvider.get());
    }

    private ViewsDialogViewModel viewsDialogViewModel() {
      return new ViewsDialogViewModel(singletonC.viewsDialogUseCases());
    }

    /**
     * Assigns ids 0 to 16 in the same order as the switch in SwitchingProvider.get(). A mismatch
     * would hand a view model of the wrong type to a caller, failing only at the unchecked cast
     * site.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.alarmNotificationsTabViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.cameraGroupsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.debugMenuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.exportClipViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.globalCameraSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.healthDashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.hostedClipPlayerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.hostedClipsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.ptzPresetsDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.singleScreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.supportInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.tabFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.viewsDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
    }

    /**
     * Built fresh on each call. The raw Provider casts are needed because Provider<LoginViewModel>
     * is not a Provider<ViewModel> under Java generics. Trace: the key for LoginViewModel maps to
     * loginViewModelProvider, whose id 9 selects loginViewModel(), which calls
     * singletonC.loginUseCases().
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(17).put("com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsTabViewModel", ((Provider) alarmNotificationsTabViewModelProvider)).put("com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsViewModel", ((Provider) cameraGroupsViewModelProvider)).put("com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.soltavik.nexusmobile.features.menu.debug.menu.presentation.DebugMenuViewModel", ((Provider) debugMenuViewModelProvider)).put("com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel", ((Provider) exportClipViewModelProvider)).put("com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsViewModel", ((Provider) globalCameraSettingsViewModelProvider)).put("com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardViewModel", ((Provider) healthDashboardViewModelProvider)).put("com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerViewModel", ((Provider) hostedClipPlayerViewModelProvider)).put("com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsViewModel", ((Provider) hostedClipsViewModelProvider)).put("com.soltavik.nexusmobile.features.auth.login.presentation.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsViewModel", ((Provider) mainSettingsViewModelProvider)).put("com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider)).put("com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogViewModel", ((Provider) ptzPresetsDialogViewModelProvider)).put("com.soltavik.nexusmobile.features.singlescreen.SingleScreenViewModel", ((Provider) singleScreenViewModelProvider)).put("com.soltavik.nexusmobile.features.menu.support_info.presentation.SupportInfoViewModel", ((Provider) supportInfoViewModelProvider)).put("com.soltavik.nexusmobile.features.tabfragment.TabFragmentViewModel", ((Provider) tabFragmentViewModelProvider)).put("com.soltavik.nexusmobile.features.multiscreen.views.presentation.ViewsDialogViewModel", ((Provider) viewsDialogViewModelProvider)).build();
    }

    /**
     * Dispatches a view-model request by id to the matching factory method on the owning
     * ViewModelCImpl. It holds the root and retained references so every level is reachable,
     * although get() uses only viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The switch cases must stay aligned with initialize(). For example, id 13 returns
       * singleScreenViewModel() because singleScreenViewModelProvider was created with 13.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsTabViewModel 
          return (T) viewModelCImpl.alarmNotificationsTabViewModel();

          case 1: // com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsViewModel 
          return (T) viewModelCImpl.cameraGroupsViewModel();

          case 2: // com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel 
          return (T) viewModelCImpl.changePasswordViewModel();

          case 3: // com.soltavik.nexusmobile.features.menu.debug.menu.presentation.DebugMenuViewModel 
          return (T) viewModelCImpl.debugMenuViewModel();

          case 4: // com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel 
          return (T) viewModelCImpl.exportClipViewModel();

          case 5: // com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsViewModel 
          return (T) viewModelCImpl.globalCameraSettingsViewModel();

          case 6: // com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardViewModel 
          return (T) viewModelCImpl.healthDashboardViewModel();

          case 7: // com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerViewModel 
          return (T) viewModelCImpl.hostedClipPlayerViewModel();

          case 8: // com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsViewModel 
          return (T) viewModelCImpl.hostedClipsViewModel();

          case 9: // com.soltavik.nexusmobile.features.auth.login.presentation.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 10: // com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsViewModel 
          return (T) viewModelCImpl.mainSettingsViewModel();

          case 11: // com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsViewModel 
          return (T) viewModelCImpl.notificationSettingsViewModel();

          case 12: // com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogViewModel 
          return (T) viewModelCImpl.ptzPresetsDialogViewModel();

          case 13: // com.soltavik.nexusmobile.features.singlescreen.SingleScreenViewModel 
          return (T) viewModelCImpl.singleScreenViewModel();

          case 14: // com.soltavik.nexusmobile.features.menu.support_info.presentation.SupportInfoViewModel 
          return (T) viewModelCImpl.supportInfoViewModel();

          case 15: // com.soltavik.nexusmobile.features.tabfragment.TabFragmentViewModel 
          return (T) viewModelCImpl.tabFragmentViewModel();

          case 16: // com.soltavik.nexusmobile.features.multiscreen.views.presentation.ViewsDialogViewModel 
          return (T) viewModelCImpl.viewsDialogViewModel();

          // Reached only if a provider was created with an id outside 0 to 16, which initialize()
          // does not do.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that sits between the root and activities. It owns one cached lifecycle object and
  // builds activity components that share it.
  private static final class ActivityRetainedCImpl extends NexusMobile_HiltComponents.ActivityRetainedC {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns the same lifecycle object
     * for the whole life of this component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerNexusMobile_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case this SwitchingProvider knows, and it produces the lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle. Later calls, from any activity under this component,
     * return that same object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-case dispatcher for the retained component's one binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerNexusMobile_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object on each call. The DoubleCheck wrapper in initialize()
          // ensures this runs once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. Its only job here is field injection for the messaging service.
  private static final class ServiceCImpl extends NexusMobile_HiltComponents.ServiceC {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerNexusMobile_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectNexusFirebaseMessagingService(
        NexusFirebaseMessagingService nexusFirebaseMessagingService) {
      injectNexusFirebaseMessagingService2(nexusFirebaseMessagingService);
    }

    /**
     * Gives the service the shared session handler and alarm notification repository.
     * Notifications it handles therefore go to the same repository the activity and
     * TabFragmentViewModel read.
     */
    private NexusFirebaseMessagingService injectNexusFirebaseMessagingService2(
        NexusFirebaseMessagingService instance) {
      NexusFirebaseMessagingService_MembersInjector.injectM_SessionHandler(instance, singletonC.provideSessionHandlerProvider.get());
      NexusFirebaseMessagingService_MembersInjector.injectM_AlarmNotificationRepository(instance, singletonC.provideAlarmNotificationRepositoryProvider.get());
      return instance;
    }
  }

  // Root-level dispatcher. Each of the ten cached provider fields wraps one of these with a fixed
  // id, and get() forwards to the matching private factory method.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerNexusMobile_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerNexusMobile_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 9 are the only valid values. Each case must match the id used for its field in
      // initialize(), for example 3 for the alarm notification repository and 4 for its database.
      switch (id) {
        case 0: // com.soltavik.nexusmobile.shared.data.SessionHandler 
        return (T) singletonC.sessionHandler();

        case 1: // com.soltavik.emsinterface.model.ems.EmsRepository 
        return (T) singletonC.emsRepository();

        case 2: // com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository 
        return (T) singletonC.preferenceRepository();

        case 3: // com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository 
        return (T) singletonC.alarmNotificationRepository();

        case 4: // com.soltavik.nexusmobile.features.alarmnotification.data.local.AlarmNotificationRoomDatabase 
        return (T) singletonC.alarmNotificationRoomDatabase();

        case 5: // com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GlobalCameraSettingsUseCases 
        return (T) singletonC.globalCameraSettingsUseCases();

        case 6: // android.app.DownloadManager 
        return (T) singletonC.downloadManager();

        case 7: // android.app.KeyguardManager 
        return (T) singletonC.keyguardManager();

        case 8: // androidx.biometric.BiometricManager 
        return (T) singletonC.biometricManager();

        case 9: // com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.MainSettingsUseCases 
        return (T) singletonC.mainSettingsUseCases();

        // Reached only if a SwitchingProvider is created with an id outside 0 to 9, which
        // initialize() never does.
        default: throw new AssertionError(id);
      }
    }
  }
}
