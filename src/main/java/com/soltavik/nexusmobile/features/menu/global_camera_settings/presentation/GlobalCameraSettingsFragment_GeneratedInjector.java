/*
 * Declares the entry point through which the dependency graph fills the injected members of a
 * GlobalCameraSettingsFragment.
 */
package com.soltavik.nexusmobile.features.menu.global_camera_settings.presentation;

public interface GlobalCameraSettingsFragment_GeneratedInjector {
  void injectGlobalCameraSettingsFragment(GlobalCameraSettingsFragment globalCameraSettingsFragment);
}
