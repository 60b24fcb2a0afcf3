package com.soltavik.nvpinterface.model.containers

/**
 * Information for looking up a specific camera.
 *
 * @param groupID Which group the camera is in.
 * @param cameraID Which camera within the group the camera is.
 */
data class CameraLookupInfo(val groupID: Int, val cameraID: Int)
