/*
 * Lists the actions the camera groups drawer can send, each a case of one sealed type, so a `when`
 * over them can cover every case without an else branch.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.model

import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.camera.CameraGroup

sealed class CameraGroupsEvent {
    object Refresh : CameraGroupsEvent()
    data class SetSearchQuery(val query: String) : CameraGroupsEvent()
    data class SetCameraGroupExpanded(
        val cameraGroup: CameraGroup,
        val expanded: Boolean,
    ) : CameraGroupsEvent()

    data class ViewCamera(val camera: Camera) : CameraGroupsEvent()
    data class ViewAllCameras(val cameraGroup: CameraGroup) : CameraGroupsEvent()
}
