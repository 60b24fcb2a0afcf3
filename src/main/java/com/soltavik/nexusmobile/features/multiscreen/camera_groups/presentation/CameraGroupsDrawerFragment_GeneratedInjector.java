/*
 * Declares the method the dependency injector calls to fill a camera groups drawer fragment.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation;

public interface CameraGroupsDrawerFragment_GeneratedInjector {
    void injectCameraGroupsDrawerFragment(CameraGroupsDrawerFragment cameraGroupsDrawerFragment);
}
