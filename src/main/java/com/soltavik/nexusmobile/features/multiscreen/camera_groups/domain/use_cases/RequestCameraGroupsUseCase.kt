/*
 * Asks the shared info session to send a get-camera-groups request; it returns nothing, so results
 * are read elsewhere.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession

class RequestCameraGroupsUseCase(
    private val infoSession: InfoSession
) {

    operator fun invoke() {
        infoSession.sendGetCameraGroupsRequest()
    }
}
