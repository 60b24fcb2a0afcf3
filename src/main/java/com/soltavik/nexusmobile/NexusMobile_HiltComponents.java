/*
 * Declares the dependency-injection component tree for the app. SingletonC is the root;
 * ActivityRetainedC and ServiceC are its children, ActivityC and ViewModelC are children of
 * ActivityRetainedC, FragmentC and ViewC are children of ActivityC, and ViewWithFragmentC is a
 * child of FragmentC. Each parent installs a builder module that names the child as a
 * subcomponent. Each parent also implements an entry point through which Hilt's component managers
 * fetch the child's builder, so components are created top-down at runtime. The injector
 * interfaces on each component decide which classes can receive injected fields.
 */
package com.soltavik.nexusmobile;

import com.soltavik.nexusmobile.di.HiltWrapper_ApplicationModule;
import com.soltavik.nexusmobile.features.alarmnotification.data.remote.NexusFirebaseMessagingService_GeneratedInjector;
import com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsTabViewModel_HiltModules;
import com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel_HiltModules;
import com.soltavik.nexusmobile.features.auth.login.presentation.LoginFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.auth.login.presentation.LoginViewModel_HiltModules;
import com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardViewModel_HiltModules;
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsViewModel_HiltModules;
import com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerViewModel_HiltModules;
import com.soltavik.nexusmobile.features.menu.debug.menu.presentation.DebugMenuFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.menu.debug.menu.presentation.DebugMenuViewModel_HiltModules;
import com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation.GlobalCameraSettingsViewModel_HiltModules;
import com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.menu.main_settings.presentation.MainSettingsViewModel_HiltModules;
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.menu.notification_settings.presentation.NotificationSettingsViewModel_HiltModules;
import com.soltavik.nexusmobile.features.menu.support_info.presentation.SupportInfoFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.menu.support_info.presentation.SupportInfoViewModel_HiltModules;
import com.soltavik.nexusmobile.features.multiscreen.MultiScreenFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsDrawerFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsViewModel_HiltModules;
import com.soltavik.nexusmobile.features.multiscreen.views.presentation.ViewsDialogFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.multiscreen.views.presentation.ViewsDialogViewModel_HiltModules;
import com.soltavik.nexusmobile.features.singlescreen.CameraSettingsFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.singlescreen.DrawImageView_GeneratedInjector;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenLiveFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenPlaybackFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenTabFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.singlescreen.SingleScreenViewModel_HiltModules;
import com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel_HiltModules;
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogFragment_GeneratedInjector;
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogViewModel_HiltModules;
import com.soltavik.nexusmobile.features.tabfragment.TabFragmentViewModel_HiltModules;
import com.soltavik.nexusmobile.features.tabfragment.TabFragment_GeneratedInjector;
import com.soltavik.nexusmobile.shared.presentation.basefragments.BaseDialogFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class NexusMobile_HiltComponents {
  /**
   * The outer class is only a holder for nested components and modules, and the private
   * constructor keeps it from being instantiated.
   */
  private NexusMobile_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, which here is SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a child of the retained component and cannot
   * see bindings that exist only in ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views built through ViewC see activity bindings but no fragment
   * bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views built through ViewWithFragmentC can also see fragment-level
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC. FragmentC instances are built from the activity component, and the
   * builder is reached through ActivityC's FragmentComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = NexusMobile_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes each ActivityC a child of the retained component
   * of its activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Each _GeneratedInjector interface listed here adds an inject method for one fragment type, and
   * a fragment whose injector is not listed cannot be field-injected from this graph. FragmentC
   * also exposes the fragment view-model factory entry point and the builder entry point for
   * ViewWithFragmentC. It carries no scope annotation, so it keeps no scoped instances of its own.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CameraSettingsFragment_GeneratedInjector,
      HealthDashboardFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      SupportInfoFragment_GeneratedInjector,
      CameraGroupsDrawerFragment_GeneratedInjector,
      ViewsDialogFragment_GeneratedInjector,
      MainSettingsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ExportClipFragment_GeneratedInjector,
      PtzPresetsDialogFragment_GeneratedInjector,
      HostedClipsFragment_GeneratedInjector,
      MultiScreenFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector,
      SingleScreenLiveFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      GlobalCameraSettingsFragment_GeneratedInjector,
      AlarmNotificationsFragment_GeneratedInjector,
      HostedClipPlayerFragment_GeneratedInjector,
      DebugMenuFragment_GeneratedInjector,
      TabFragment_GeneratedInjector,
      SingleScreenPlaybackFragment_GeneratedInjector,
      SingleScreenTabFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentComponentBuilder supplies the build steps. This empty interface only ties them to
     * FragmentC so that Dagger can implement them.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists no injector interfaces, so no class in this graph is injected through it; it only exists
   * as the child component that FragmentC hands out.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * DrawImageView is the only class with an injector here. It is therefore injected from the
   * activity-level graph and cannot rely on fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements DrawImageView_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds its view model to the map that Hilt's view-model factory reads through
   * ViewModelFactoriesEntryPoint. A view model needs both its BindsModule here and its KeyModule
   * in ActivityRetainedC, and both lists name the same 17 view models. Dropping either entry
   * leaves that view model impossible to create through the factory.
   */
  @Subcomponent(
      modules = {
          HealthDashboardViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          SupportInfoViewModel_HiltModules.BindsModule.class,
          CameraGroupsViewModel_HiltModules.BindsModule.class,
          ViewsDialogViewModel_HiltModules.BindsModule.class,
          MainSettingsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          ExportClipViewModel_HiltModules.BindsModule.class,
          PtzPresetsDialogViewModel_HiltModules.BindsModule.class,
          HostedClipsViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          SingleScreenViewModel_HiltModules.BindsModule.class,
          GlobalCameraSettingsViewModel_HiltModules.BindsModule.class,
          AlarmNotificationsTabViewModel_HiltModules.BindsModule.class,
          HostedClipPlayerViewModel_HiltModules.BindsModule.class,
          DebugMenuViewModel_HiltModules.BindsModule.class,
          TabFragmentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Holds MainActivity's injector. The entry points let Hilt's activity and fragment helpers
   * obtain the default view-model factory, the view-model creator and the builders for FragmentC
   * and ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // As with the other Builder interfaces, the parent's @Binds exposes this builder under Hilt's
    // generic ActivityComponentBuilder type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HealthDashboardViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          SupportInfoViewModel_HiltModules.KeyModule.class,
          CameraGroupsViewModel_HiltModules.KeyModule.class,
          ViewsDialogViewModel_HiltModules.KeyModule.class,
          MainSettingsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ExportClipViewModel_HiltModules.KeyModule.class,
          PtzPresetsDialogViewModel_HiltModules.KeyModule.class,
          HostedClipsViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          SingleScreenViewModel_HiltModules.KeyModule.class,
          GlobalCameraSettingsViewModel_HiltModules.KeyModule.class,
          AlarmNotificationsTabViewModel_HiltModules.KeyModule.class,
          HostedClipPlayerViewModel_HiltModules.KeyModule.class,
          DebugMenuViewModel_HiltModules.KeyModule.class,
          TabFragmentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * NexusFirebaseMessagingService is the only service with an injector here, so it is the one
   * service type that can be field-injected. ServiceC is unscoped and sits directly under
   * SingletonC, so it sees application bindings only.
   */
  @Subcomponent
  public abstract static class ServiceC implements NexusFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NexusMobile_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
