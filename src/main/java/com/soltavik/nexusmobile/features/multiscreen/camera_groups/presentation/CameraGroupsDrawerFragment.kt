/*
 * Hosts the camera-groups drawer as Compose UI inside a fragment. The view model is obtained
 * through Hilt, and its current state is handed to the drawer composable. Each user action
 * (refresh, search, expand or collapse a group, view one camera, view a whole group) is wrapped in
 * a CameraGroupsEvent and sent to the view model's onEvent.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.domain.model.CameraGroupsEvent
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.components.CameraGroupsDrawer
import com.soltavik.nexusmobile.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraGroupsDrawerFragment : Hilt_CameraGroupsDrawerFragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes for as long
     * as the fragment itself remains.
     */
    private val viewModel: CameraGroupsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    CameraGroupsDrawer(
                        state = viewModel.state.value,
                        onRefresh = { viewModel.onEvent(CameraGroupsEvent.Refresh) },
                        onSetSearchQuery = { viewModel.onEvent(CameraGroupsEvent.SetSearchQuery(it)) },
                        onSetCameraGroupExpanded = { group, expand -> viewModel.onEvent(CameraGroupsEvent.SetCameraGroupExpanded(group, expand)) },
                        onViewCamera = { camera -> viewModel.onEvent(CameraGroupsEvent.ViewCamera(camera)) },
                        onViewAllCameras = { group -> viewModel.onEvent(CameraGroupsEvent.ViewAllCameras(group)) }
                    )
                }
            }
        }
    }

}
