/*
 * Renders a drawer listing camera groups, with a search field above a pull-to-refresh list of
 * expandable group cards. It keeps no state of its own: the query, refresh flag, visible groups
 * and expanded ids all come from CameraGroupsDrawerState, and every user action goes out through a
 * callback so the owner can update that state and recompose.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.model.CameraGroupsDrawerState
import com.soltavik.nexusmobile.shared.presentation.components.SearchBox
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.camera.CameraGroup
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * The search box only reports the text through onSetSearchQuery. The list shows
 * state.filteredCameraGroups as given, so whoever builds the state must apply the query. The
 * refresh indicator stays visible while state.refreshing is true, so the owner must clear that
 * flag once onRefresh's work ends.
 */
@Composable
fun CameraGroupsDrawer(
    state: CameraGroupsDrawerState,
    onRefresh: () -> Unit,
    onSetSearchQuery: (String) -> Unit,
    onSetCameraGroupExpanded: (CameraGroup, Boolean) -> Unit,
    onViewCamera: (Camera) -> Unit,
    onViewAllCameras: (CameraGroup) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Surface gives descendants the theme's background and a matching content color. The Column
    // inside paints a fixed dark gray over only the area it occupies.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background,
    ) {
        // The search box is measured first, so the list's fillMaxSize takes only the height left
        // below it. The box has no bottom padding, so the 16 dp gap between them comes from the
        // list's own top padding.
        Column(
            modifier = Modifier.background(Color(0xFF252525)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Search box
            SearchBox(
                state.searchQuery,
                onSetSearchQuery,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 0.dp,
                    )
            )
            // Refresh container
            SwipeRefresh(
                state = rememberSwipeRefreshState(state.refreshing),
                onRefresh = onRefresh,
            ) {
                // Camera groups
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each callback is remembered per group, so the same lambda instance is
                    // reused across recompositions and only changes when the group in the slot
                    // changes. Expansion is decided by whether the group's id is in the expanded
                    // set, not by the card itself.
                    items(state.filteredCameraGroups) { cameraGroup ->
                        CameraGroupCard(
                            cameraGroup,
                            state.expandedCameraGroupIds.contains(cameraGroup.id),
                            remember(cameraGroup) { { isExpanded: Boolean -> onSetCameraGroupExpanded(cameraGroup, isExpanded) } },
                            onViewCamera,
                            remember(cameraGroup) { { onViewAllCameras(cameraGroup) } },
                        )
                    }
                }
            }
        }
    }
}
