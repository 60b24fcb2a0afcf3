/*
 * Supplies the camera groups view model's class-name key to Dagger by calling KeyModule.provide
 * and rejecting a null result.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is built lazily when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraGroupsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CameraGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
