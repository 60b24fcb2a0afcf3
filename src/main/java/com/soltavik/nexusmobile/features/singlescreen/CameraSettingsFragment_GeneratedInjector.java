/*
 * Declares the single method through which Hilt injects a CameraSettingsFragment's fields.
 */
package com.soltavik.nexusmobile.features.singlescreen;

public interface CameraSettingsFragment_GeneratedInjector {
  void injectCameraSettingsFragment(CameraSettingsFragment cameraSettingsFragment);
}
