/*
 * Returns the shared info session's camera-group LiveData, a map keyed by Int, without sending any
 * request, since fetching is a separate step done by RequestCameraGroupsUseCase.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases

import androidx.lifecycle.LiveData
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nvpinterface.model.camera.CameraGroup
import com.soltavik.nvpinterface.utilities.LinkedHashMapExt

class GetCameraGroupsUseCase(
    private val infoSession: InfoSession
) {

    operator fun invoke(): LiveData<LinkedHashMapExt<Int, CameraGroup>> {
        return infoSession.cameraGroupsLiveData
    }
}
