/*
 * Registers the camera groups view model with Dagger in two parts: BindsModule puts the instance
 * into a ViewModel map under its class name, and KeyModule adds that name to a string set.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CameraGroupsViewModel_HiltModules {
  private CameraGroupsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string in KeyModule.provide are identical; changing one without the
     * other splits the two registrations.
     */
    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsViewModel")
    public abstract ViewModel binds(CameraGroupsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsViewModel";
    }
  }
}
