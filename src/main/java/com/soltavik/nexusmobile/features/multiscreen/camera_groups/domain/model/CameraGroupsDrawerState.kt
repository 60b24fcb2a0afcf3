/*
 * Keeps the drawer's refresh flag, search text, loaded groups and expanded group ids in one
 * immutable value, and derives the search-filtered groups each time an instance is built.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.model

import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.camera.CameraGroup
import com.soltavik.nvpinterface.utilities.LinkedHashMapExt

/**
 * filteredCameraGroups is declared in the class body, so every copy() recomputes it and it is left
 * out of equals, hashCode and toString.
 */
data class CameraGroupsDrawerState(
    val refreshing: Boolean = false,
    val searchQuery: String = "",

    val cameraGroups: List<CameraGroup> = emptyList(),
    val expandedCameraGroupIds: Set<Int> = emptySet(),
) {

    // Groups whose name matches keep all their cameras; other groups keep only the matching cameras.
    val filteredCameraGroups: List<CameraGroup> =
        cameraGroups.filter { cameraGroup ->
            cameraGroup.name.contains(searchQuery, ignoreCase = true) ||
                    cameraGroup.cameras.values.any { camera ->
                        camera.name.contains(searchQuery, ignoreCase = true)
                    }
        }.map { cameraGroup ->
            if (cameraGroup.name.contains(searchQuery, ignoreCase = true)) {
                // An empty query matches every name, since contains("") is true, so every group
                // passes through unchanged.
                cameraGroup
            } else {
                // A new group is built rather than changing the loaded one, holding only cameras
                // whose name contains the query, ignoring case.
                CameraGroup(
                    cameraGroup.id,
                    cameraGroup.name,
                    LinkedHashMapExt<Int, Camera>().apply {
                        putAll(cameraGroup.cameras.filter { (_, camera) ->
                            camera.name.contains(
                                searchQuery,
                                ignoreCase = true
                            )
                        })
                    },
                    false
                )
            }
        }
}
