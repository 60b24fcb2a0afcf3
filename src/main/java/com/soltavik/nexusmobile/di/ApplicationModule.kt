/*
 * Tells Hilt how to build the app-wide dependency graph, from Android system services and
 * repositories up to the use-case bundles that screens inject. The application context feeds the
 * system services and the repositories. EmsRepository and PreferenceRepository then feed the
 * SessionHandler, and the SessionHandler exposes InfoSession and the selected VideoSession. Each
 * feature's use-case bundle is assembled from those pieces. Bindings marked @Singleton are built
 * once and shared; the rest are rebuilt on every injection, so they pick up whatever session state
 * the SessionHandler holds at that moment. The VideoSession binding, and the PTZ bundle that
 * depends on it, can only be resolved after a video session has been selected.
 */
package com.soltavik.nexusmobile.di

import android.app.DownloadManager
import android.app.KeyguardManager
import android.content.Context

import androidx.biometric.BiometricManager

import com.soltavik.emsinterface.model.ems.EmsRepository
import com.soltavik.nexusmobile.features.alarmnotification.data.local.AlarmNotificationRoomDatabase
import com.soltavik.nexusmobile.features.alarmnotification.data.repository.AlarmNotificationRepositoryImpl
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.AcknowledgeAlarmNotificationUseCase
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.AcknowledgeAllAlarmNotificationsUseCase
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.AlarmNotificationsTabUseCases
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.DeleteAlarmNotificationUseCase
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.DeleteAllAlarmNotificationsUseCase
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.GetAlarmNotificationsUseCase
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.GetHardwareIdEmsMapUseCase
import com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases.StartAlarmNotificationVideoSessionUseCase
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.GetBiometricAuthStatusUseCase
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.GetEmsListUseCase
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.GetLastUsedEmsUseCase
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.IsDeviceSecureUseCase
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.LoginUseCases
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.SendLoginRequestUseCase
import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.SetCurrentEmsLastUsedTimeToNowUseCase
import com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases.GetServerInfoListUseCase
import com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases.HealthDashboardUseCases
import com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases.RequestServerInfoListUseCase
import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.DownloadHostedClipUseCase
import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.GetHostedClipDownloadIdMapUseCase
import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.GetHostedClipsUseCase
import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.HostedClipsUseCases
import com.soltavik.nexusmobile.features.hostedclips.list.domain.use_cases.RequestHostedClipsUseCase
import com.soltavik.nexusmobile.features.hostedclips.player.domain.use_cases.GetHostedClipStreamUriUseCase
import com.soltavik.nexusmobile.features.hostedclips.player.domain.use_cases.HostedClipPlayerUseCases
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases.DebugMenuUseCases
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases.GetAutofillDefaultLoginEnabledUseCase
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases.GetEmsSessionIdUseCase
import com.soltavik.nexusmobile.features.menu.debug.menu.domain.use_cases.SetAutofillDefaultLoginEnabledUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GetAudioEnabledUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GetCameraTimeoutSecondsOptionsUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GetCameraTimeoutSecondsUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GetFpsSettingUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GetH264EnabledUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GetMaintainAspectRatioEnabledUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GetResolutionSettingUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.GlobalCameraSettingsUseCases
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.SetAudioEnabledUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.SetCameraTimeoutSecondsUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.SetFpsSettingUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.SetH264EnabledUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.SetLocalTimeEnabledUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.SetMaintainAspectRatioEnabledUseCase
import com.soltavik.nexusmobile.features.menu.global_camera_settings.domain.use_cases.SetResolutionSettingUseCase
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.GetSessionTimeoutMinutesOptionsUseCase
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.GetSessionTimeoutMinutesUseCase
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.GetTooltipsEnabledUseCase
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.MainSettingsUseCases
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.SetBiometricAuthEnabledUseCase
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.SetSessionTimeoutMinutesUseCase
import com.soltavik.nexusmobile.features.menu.main_settings.domain.use_cases.SetTooltipsEnabledUseCase
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.GetNotificationSettingsUseCase
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.NotificationSettingsUseCases
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.RequestNotificationSettingsUseCase
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.SetChannelAlarmTypeEnabledUseCase
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.use_cases.SetNotificationsEnabledUseCase
import com.soltavik.nexusmobile.features.menu.support_info.domain.use_cases.GetSupportNumberUseCase
import com.soltavik.nexusmobile.features.menu.support_info.domain.use_cases.SupportInfoUseCases
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.AddVideoSessionUseCase
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.CameraGroupsDrawerUseCases
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.GetCameraGroupsUseCase
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.RemoveAllVideoSessionsUseCase
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.RequestCameraGroupsUseCase
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.ApplyViewUseCase
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.CamerasAreAddedUseCase
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.DeleteViewUseCase
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.GetViewsUseCase
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.RequestViewsUseCase
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.SaveViewUseCase
import com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases.ViewsDialogUseCases
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.ApplyPtzPresetUseCase
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.DeletePtzPresetUseCase
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.GetPtzPresetsUseCase
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.PtzPresetsDialogUseCases
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.RequestPtzPresetsUseCase
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.SavePtzPresetUseCase
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.shared.data.repository.PreferenceRepositoryImpl
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository
import com.soltavik.nexusmobile.shared.domain.use_cases.GetBiometricAuthEnabledUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.GetDebugAccessEnabledUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.GetLocalTimeEnabledStateFlowUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.GetLocalTimeEnabledUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.GetNotificationsEnabledUseCase
import com.soltavik.nexusmobile.shared.domain.use_cases.SetDebugAccessEnabledUseCase
import com.soltavik.nvpinterface.model.sessions.VideoSession

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {
    /**
     * Looks up the system DownloadManager once and shares it. The `!!` makes injection fail with a
     * NullPointerException if the service lookup returns null, instead of passing a null into
     * DownloadHostedClipUseCase.
     */
    @Provides
    @Singleton
    fun provideDownloadManager(
        @ApplicationContext context: Context,
    ): DownloadManager =
        context.getSystemService(DownloadManager::class.java)!!

    /**
     * Provides the shared KeyguardManager. IsDeviceSecureUseCase consumes it during login. As with
     * DownloadManager, `!!` turns a null service lookup into a NullPointerException at injection
     * time.
     */
    @Provides
    @Singleton
    fun provideKeyguardManager(
        @ApplicationContext context: Context,
    ): KeyguardManager =
        context.getSystemService(KeyguardManager::class.java)!!

    /**
     * Provides one BiometricManager for the whole app. GetBiometricAuthStatusUseCase consumes it
     * when the login bundle is built.
     */
    @Provides
    @Singleton
    fun provideBiometricManager(
        @ApplicationContext context: Context,
    ): BiometricManager {
        // Built from the application context rather than an activity, so the single shared
        // instance never holds a reference to a screen.
        return BiometricManager.from(context)
    }

    @Provides
    @Singleton
    fun provideSessionHandler(
        emsRepository: EmsRepository,
        preferenceRepository: PreferenceRepository,
    ): SessionHandler =
        SessionHandler.get(emsRepository, preferenceRepository)

    /**
     * Opens the alarm-notification Room database with the application context. The scope means the
     * repository below receives a single shared database object for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideAlarmNotificationDatabase(
        @ApplicationContext context: Context,
    ): AlarmNotificationRoomDatabase =
        AlarmNotificationRoomDatabase.getDatabase(context)

    /**
     * Wraps the shared database in the repository implementation and binds it to the
     * AlarmNotificationRepository interface. Consumers such as the alarm tab and
     * notification-settings use cases depend only on that interface.
     */
    @Provides
    @Singleton
    fun provideAlarmNotificationRepository(
        db: AlarmNotificationRoomDatabase,
    ): AlarmNotificationRepository =
        AlarmNotificationRepositoryImpl(db)

    /**
     * Binds EmsRepository to the result of its own getInstance factory. Hilt then reuses that
     * result for SessionHandler, login and the hardware-id lookup.
     */
    @Provides
    @Singleton
    fun provideEmsRepository(
        @ApplicationContext context: Context,
    ): EmsRepository =
        EmsRepository.getInstance(context)

    /**
     * Creates the one PreferenceRepositoryImpl used by every settings, login and debug use case.
     * All of them therefore read and write through the same object.
     */
    @Provides
    @Singleton
    fun providePreferenceRepository(
        @ApplicationContext context: Context,
    ): PreferenceRepository =
        PreferenceRepositoryImpl(context)

    /**
     * Unscoped: each injection reads sessionHandler.infoSession at that moment instead of caching
     * it. A bundle built later therefore sees whatever InfoSession the handler exposes when that
     * bundle is built.
     */
    @Provides
    fun provideInfoSession(
        sessionHandler: SessionHandler,
    ): InfoSession =
        sessionHandler.infoSession

    /**
     * Returns the handler's currently selected video session. When none is selected, it throws
     * IllegalStateException, and any injection that needs a VideoSession fails. Unscoped, so each
     * request re-reads the selection instead of keeping a stale one.
     */
    @Provides
    fun provideSelectedVideoSession(
        sessionHandler: SessionHandler,
    ): VideoSession =
        sessionHandler.selectedVideoSession
            ?: throw IllegalStateException("There is no selected video session currently.")

    /**
     * Builds a fresh login bundle on each injection. It combines EMS lookups, biometric and
     * device-lock checks, and InfoSession-based requests. Note that
     * SetCurrentEmsLastUsedTimeToNowUseCase and SendLoginRequestUseCase capture the InfoSession
     * resolved for this injection, not one looked up later.
     */
    @Provides
    fun provideLoginUseCases(
        emsRepository: EmsRepository,
        preferenceRepository: PreferenceRepository,
        keyguardManager: KeyguardManager,
        biometricManager: BiometricManager,
        infoSession: InfoSession,
    ) = LoginUseCases(
        getEmsList = GetEmsListUseCase(emsRepository),
        getLastUsedEms = GetLastUsedEmsUseCase(emsRepository),
        setCurrentEmsLastUsedTimeToNow = SetCurrentEmsLastUsedTimeToNowUseCase(infoSession, emsRepository),
        getBiometricAuthEnabled = GetBiometricAuthEnabledUseCase(preferenceRepository),
        isDeviceSecure = IsDeviceSecureUseCase(keyguardManager),
        getBiometricAuthStatus = GetBiometricAuthStatusUseCase(biometricManager),
        sendLoginRequest = SendLoginRequestUseCase(infoSession),
        setDebugAccessEnabled = SetDebugAccessEnabledUseCase(preferenceRepository),
    )

    /**
     * Views-dialog bundle: reads, requests and deletes go through InfoSession. Applying a view,
     * saving one and checking whether cameras are added go through SessionHandler. Both are
     * injected, so the dialog touches the same handler as the camera-groups drawer.
     */
    @Provides
    fun provideViewsDialogUseCases(
        sessionHandler: SessionHandler,
        infoSession: InfoSession,
    ) = ViewsDialogUseCases(
        getViews = GetViewsUseCase(infoSession),
        requestViews = RequestViewsUseCase(infoSession),
        applyView = ApplyViewUseCase(sessionHandler),
        saveView = SaveViewUseCase(sessionHandler),
        deleteView = DeleteViewUseCase(infoSession),
        camerasAreAdded = CamerasAreAddedUseCase(sessionHandler),
    )

    /**
     * Notification-settings bundle built per injection. SetChannelAlarmTypeEnabledUseCase is the
     * only use case in this bundle that also receives the alarm-notification repository. The other
     * four take only the InfoSession resolved at construction time.
     */
    @Provides
    fun provideNotificationSettingsUseCases(
        infoSession: InfoSession,
        alarmNotificationRepository: AlarmNotificationRepository,
    ) = NotificationSettingsUseCases(
        requestNotificationSettings = RequestNotificationSettingsUseCase(infoSession),
        getNotificationsEnabled = GetNotificationsEnabledUseCase(infoSession),
        setNotificationsEnabled = SetNotificationsEnabledUseCase(infoSession),
        getNotificationSettings = GetNotificationSettingsUseCase(infoSession),
        setChannelAlarmTypeEnabled = SetChannelAlarmTypeEnabledUseCase(
            infoSession,
            alarmNotificationRepository
        ),
    )

    @Provides
    @Singleton
    fun provideMainSettingsUseCases(
        preferenceRepository: PreferenceRepository,
    ) = MainSettingsUseCases(
        getTooltipsEnabled = GetTooltipsEnabledUseCase(preferenceRepository),
        setTooltipsEnabled = SetTooltipsEnabledUseCase(preferenceRepository),
        getBiometricAuthEnabled = GetBiometricAuthEnabledUseCase(preferenceRepository),
        setBiometricAuthEnabled = SetBiometricAuthEnabledUseCase(preferenceRepository),
        getSessionTimeoutMinutes = GetSessionTimeoutMinutesUseCase(preferenceRepository),
        setSessionTimeoutMinutes = SetSessionTimeoutMinutesUseCase(preferenceRepository),
        getSessionTimeoutMinutesOptions = GetSessionTimeoutMinutesOptionsUseCase(preferenceRepository),
    )

    /**
     * Also a single shared instance, built entirely on PreferenceRepository. It covers codec,
     * local-time, aspect-ratio, timeout, fps, resolution and audio settings. Every setting has a
     * get and a set use case, and only the camera-timeout setting also has an options getter.
     */
    @Provides
    @Singleton
    fun provideGlobalCameraSettingsUseCases(
        preferenceRepository: PreferenceRepository,
    ) =
        GlobalCameraSettingsUseCases(
            getH264Enabled = GetH264EnabledUseCase(preferenceRepository),
            setH264Enabled = SetH264EnabledUseCase(preferenceRepository),
            getLocalTimeEnabled = GetLocalTimeEnabledUseCase(preferenceRepository),
            setLocalTimeEnabled = SetLocalTimeEnabledUseCase(preferenceRepository),
            getMaintainAspectRatioEnabled = GetMaintainAspectRatioEnabledUseCase(preferenceRepository),
            setMaintainAspectRatioEnabled = SetMaintainAspectRatioEnabledUseCase(preferenceRepository),
            getCameraTimeoutSeconds = GetCameraTimeoutSecondsUseCase(preferenceRepository),
            setCameraTimeoutSeconds = SetCameraTimeoutSecondsUseCase(preferenceRepository),
            getCameraTimeoutSecondsOptions = GetCameraTimeoutSecondsOptionsUseCase(preferenceRepository),
            getFpsSetting = GetFpsSettingUseCase(preferenceRepository),
            setFpsSetting = SetFpsSettingUseCase(preferenceRepository),
            getResolutionSetting = GetResolutionSettingUseCase(preferenceRepository),
            setResolutionSetting = SetResolutionSettingUseCase(preferenceRepository),
            getAudioEnabled = GetAudioEnabledUseCase(preferenceRepository),
            setAudioEnabled = SetAudioEnabledUseCase(preferenceRepository),
        )

    /**
     * Support-info bundle rebuilt on each injection. The debug-access use cases go through
     * preferences, but the support number is read via the InfoSession that is current when the
     * bundle is created.
     */
    @Provides
    fun provideSupportInfoUseCases(
        preferenceRepository: PreferenceRepository,
        infoSession: InfoSession,
    ) =
        SupportInfoUseCases(
            getDebugAccessEnabled = GetDebugAccessEnabledUseCase(preferenceRepository),
            setDebugAccessEnabled = SetDebugAccessEnabledUseCase(preferenceRepository),
            getSupportNumber = GetSupportNumberUseCase(infoSession),
        )

    /**
     * Debug-menu bundle. Debug-access and autofill flags come from PreferenceRepository, so
     * changes persist across sessions. The EMS session id is fetched through the InfoSession
     * current at injection time. The debug-access use cases here are separate objects from those
     * in the support-info and login bundles, but they all write through the same repository.
     */
    @Provides
    fun provideDebugMenuUseCases(
        preferenceRepository: PreferenceRepository,
        infoSession: InfoSession,
    ) =
        DebugMenuUseCases(
            getDebugAccessEnabled = GetDebugAccessEnabledUseCase(preferenceRepository),
            setDebugAccessEnabled = SetDebugAccessEnabledUseCase(preferenceRepository),
            getAutofillDefaultLoginEnabled = GetAutofillDefaultLoginEnabledUseCase(preferenceRepository),
            setAutofillDefaultLoginEnabled = SetAutofillDefaultLoginEnabledUseCase(preferenceRepository),
            getEmsSessionId = GetEmsSessionIdUseCase(infoSession),
        )

    /**
     * Alarm-notifications tab bundle, the widest one here, drawing on all five injected
     * dependencies. Stored notifications are read, acknowledged and deleted through the
     * Room-backed repository. EMS names come from EmsRepository by hardware id, the enabled flag
     * comes from InfoSession, video playback starts through SessionHandler, and the local-time
     * flag is exposed as a StateFlow from preferences.
     */
    @Provides
    fun provideAlarmNotificationsTabUseCases(
        sessionHandler: SessionHandler,
        infoSession: InfoSession,
        alarmNotificationRepository: AlarmNotificationRepository,
        emsRepository: EmsRepository,
        preferenceRepository: PreferenceRepository,
    ) =
        AlarmNotificationsTabUseCases(
            getAlarmNotifications = GetAlarmNotificationsUseCase(alarmNotificationRepository),
            getHardwareIdEmsMap = GetHardwareIdEmsMapUseCase(emsRepository),
            getNotificationsEnabled = GetNotificationsEnabledUseCase(infoSession),
            acknowledgeAlarmNotification = AcknowledgeAlarmNotificationUseCase(alarmNotificationRepository),
            acknowledgeAllAlarmNotifications = AcknowledgeAllAlarmNotificationsUseCase(alarmNotificationRepository),
            deleteAlarmNotification = DeleteAlarmNotificationUseCase(alarmNotificationRepository),
            deleteAllAlarmNotifications = DeleteAllAlarmNotificationsUseCase(alarmNotificationRepository),
            startAlarmNotificationVideoSession = StartAlarmNotificationVideoSessionUseCase(sessionHandler),
            getLocalTimeEnabledStateFlow = GetLocalTimeEnabledStateFlowUseCase(preferenceRepository),
        )

    /**
     * Health-dashboard bundle. Both use cases share the InfoSession resolved for this injection,
     * so the list that RequestServerInfoListUseCase asks for and the list GetServerInfoListUseCase
     * returns come from the same session object.
     */
    @Provides
    fun provideHealthDashboardUseCases(
        infoSession: InfoSession,
    ) =
        HealthDashboardUseCases(
            getServerInfoList = GetServerInfoListUseCase(infoSession),
            requestServerInfoList = RequestServerInfoListUseCase(infoSession),
        )

    /**
     * Hosted-clips list bundle. DownloadHostedClipUseCase is the only one here given the singleton
     * DownloadManager. It and GetHostedClipDownloadIdMapUseCase share the injected InfoSession, so
     * the id map is read from the same session that the downloads are started through.
     */
    @Provides
    fun provideHostedClipsUseCases(
        downloadManager: DownloadManager,
        infoSession: InfoSession,
        preferenceRepository: PreferenceRepository,
    ) =
        HostedClipsUseCases(
            requestHostedClips = RequestHostedClipsUseCase(infoSession),
            getHostedClips = GetHostedClipsUseCase(infoSession),
            getHostedClipDownloadIdMap = GetHostedClipDownloadIdMapUseCase(infoSession),
            getLocalTimeEnabled = GetLocalTimeEnabledUseCase(preferenceRepository),
            downloadHostedClip = DownloadHostedClipUseCase(downloadManager, infoSession),
        )

    /**
     * Player bundle for hosted clips. The stream URI is resolved through InfoSession, and the
     * local-time flag is read from preferences, the same flag the list screen uses.
     */
    @Provides
    fun provideHostedClipPlayerUseCases(
        infoSession: InfoSession,
        preferenceRepository: PreferenceRepository,
    ) =
        HostedClipPlayerUseCases(
            getHostedClipStreamUri = GetHostedClipStreamUriUseCase(infoSession),
            getLocalTimeEnabled = GetLocalTimeEnabledUseCase(preferenceRepository),
        )

    /**
     * Camera-groups drawer bundle. Group data is requested and read via InfoSession, while adding
     * video sessions and removing all of them go through SessionHandler. Those session changes
     * affect what provideSelectedVideoSession returns on later injections.
     */
    @Provides
    fun provideCameraGroupsDrawerUseCases(
        sessionHandler: SessionHandler,
        infoSession: InfoSession,
    ) =
        CameraGroupsDrawerUseCases(
            getCameraGroups = GetCameraGroupsUseCase(infoSession),
            requestCameraGroups = RequestCameraGroupsUseCase(infoSession),
            addVideoSession = AddVideoSessionUseCase(sessionHandler),
            removeAllVideoSessions = RemoveAllVideoSessionsUseCase(sessionHandler),
        )

    /**
     * Requires a VideoSession, so it inherits the precondition above: building this bundle while
     * no video session is selected throws IllegalStateException. All five PTZ use cases hold the
     * same session captured at injection, so changing the selection later does not retarget an
     * already-built bundle.
     */
    @Provides
    fun providePtzPresetsDialogUseCases(
        videoSession: VideoSession,
    ) =
        PtzPresetsDialogUseCases(
            getPtzPresets = GetPtzPresetsUseCase(videoSession),
            requestPtzPresets = RequestPtzPresetsUseCase(videoSession),
            savePtzPreset = SavePtzPresetUseCase(videoSession),
            deletePtzPreset = DeletePtzPresetUseCase(videoSession),
            applyPtzPreset = ApplyPtzPresetUseCase(videoSession),
        )
}
