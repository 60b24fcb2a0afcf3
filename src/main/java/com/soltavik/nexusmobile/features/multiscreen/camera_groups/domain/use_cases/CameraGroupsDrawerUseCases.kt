/*
 * Bundles the four camera-group drawer use cases into one value, so they can be injected and
 * passed around as a single dependency.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases

data class CameraGroupsDrawerUseCases(
    val getCameraGroups: GetCameraGroupsUseCase,
    val requestCameraGroups: RequestCameraGroupsUseCase,
    val addVideoSession: AddVideoSessionUseCase,
    val removeAllVideoSessions: RemoveAllVideoSessionsUseCase
)
