package com.soltavik.nvpinterface.model.camera

import com.soltavik.nvpinterface.model.containers.CameraLookupInfo

/**
 * Container class for storing View data from the Natural Video Player
 * @param name name of the view
 * @param cameraLookupInfoList a list of the camera look up information for each camera in the view
 */
data class View(val name: String, val cameraLookupInfoList: List<CameraLookupInfo>)
