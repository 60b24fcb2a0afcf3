/*
 * Creates camera groups view models for Dagger: get() pulls the drawer use cases from the provider
 * and passes them to newInstance, which calls the view model constructor.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation;

import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases.CameraGroupsDrawerUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraGroupsViewModel_Factory implements Factory<CameraGroupsViewModel> {
  /**
   * A provider is kept instead of a value, so the drawer use cases are resolved only when get()
   * runs.
   */
  private final Provider<CameraGroupsDrawerUseCases> useCasesProvider;

  public CameraGroupsViewModel_Factory(Provider<CameraGroupsDrawerUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public CameraGroupsViewModel get() {
    // The provider is read on every call, so each new view model receives whatever the provider
    // returns at that moment.
    return newInstance(useCasesProvider.get());
  }

  public static CameraGroupsViewModel_Factory create(
      Provider<CameraGroupsDrawerUseCases> useCasesProvider) {
    return new CameraGroupsViewModel_Factory(useCasesProvider);
  }

  public static CameraGroupsViewModel newInstance(CameraGroupsDrawerUseCases useCases) {
    return new CameraGroupsViewModel(useCases);
  }
}
