/*
 * Holds composable lambdas for previewing the camera group card outside the app: a camera icon, a
 * card built from a sample group of three cameras, and a themed Surface that hosts that card. The
 * card preview keeps its expanded flag in remember, so toggling works without a ViewModel. The
 * view-camera and view-all callbacks do nothing.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import com.soltavik.nexusmobile.R
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.camera.CameraGroup
import com.soltavik.nvpinterface.utilities.LinkedHashMapExt
import java.time.ZoneId

/**
 * Passing null as the content description leaves the icon unlabelled for accessibility services.
 */
val cameraIcon: @Composable () -> Unit =
	{ Icon(painterResource(id = R.drawable.ic_button_display_cameras), null) }

/**
 * The map keys are 1 to 3, while every sample camera has 1 as its first constructor argument.
 */
val cameraGroupCardPreview: @Composable () -> Unit =
	{
		val previewContent = LinkedHashMapExt<Int, Camera>()
		previewContent.putAll(
			mapOf(
				1 to Camera(1, 1, "Camera1", false, 0, ZoneId.systemDefault()),
				2 to Camera(1, 2, "Camera2", false, 0, ZoneId.systemDefault()),
				3 to Camera(1, 3, "Camera3", false, 0, ZoneId.systemDefault()),
			)
		)

		val simpleCameraGroup = CameraGroup(1, "CameraGroup", previewContent, false)

		var expanded by remember { mutableStateOf(true) }
		CameraGroupCard(
			cameraGroup = simpleCameraGroup,
			expanded = expanded,
			onSetExpanded = { expanded = it },
			onViewCamera = {},
			onViewAllClick = {},
		)
	}

/**
 * This adds the theme background behind the card, which has none of its own in the preview.
 */
val surfacePreview: @Composable () -> Unit =
	{ Surface(color = MaterialTheme.colors.background, content = cameraGroupCardPreview) }
