/*
 * Draws a collapsible card for one camera group: a header row toggles expansion and has a view-all
 * button, and when expanded each camera gets its own clickable row. The card keeps no state of its
 * own. The caller owns `expanded`, and the card opens or closes only when the caller passes back
 * the value it received through onSetExpanded. Camera names are colored by whether the camera is
 * inactive.
 */
package com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nexusmobile.theme.playbackBlue
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.camera.CameraGroup

/**
 * Stateless composable: every user action goes out through a callback, and the card redraws only
 * from the parameters it is given.
 */
@Composable
fun CameraGroupCard(
    cameraGroup: CameraGroup,
    expanded: Boolean,
    onSetExpanded: (Boolean) -> Unit,
    onViewCamera: (Camera) -> Unit,
    onViewAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primaryVariant
    ) {
        Column {
            Row(
                modifier = Modifier.clickable {
                    // Sends the inverted flag, so a tap on a collapsed card requests true. Nothing
                    // changes until the caller recomposes the card with that new value.
                    onSetExpanded(!expanded)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Rotating by 180 degrees when expanded turns the down arrow so it points up.
                Icon(
                    modifier = Modifier
                        .rotate(if (expanded) 180f else 0f)
                        .padding(horizontal = 16.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null
                )

                // weight(1f) lets the group name fill the remaining width, which pushes the
                // view-all button to the far end of the row.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    text = cameraGroup.name
                )

                IconButton(
                    onClick = onViewAllClick
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.global_icon_tmp),
                        contentDescription = null
                    )
                }
            }

            // Camera rows are composed only while expanded, so a collapsed card shows just the
            // header.
            if (expanded) {
                repeat(cameraGroup.numCameras) {
                    // Indices run from 0 to numCameras - 1, and the click handler below captures
                    // this camera for its row.
                    val camera = cameraGroup.cameras.getValueWithIndex(it)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onViewCamera(camera)
                            },
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // Inactive cameras are drawn in playbackBlue and all other cameras in
                        // white.
                        Text(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 8.dp,
                                bottom = 8.dp
                            ),
                            text = camera.name,
                            color = if (camera.isInactive) playbackBlue else Color.White
                        )
                    }
                    // Dividers go only between rows. With numCameras = 3, dividers follow indices
                    // 0 and 1 but not 2, and with zero cameras no rows or dividers appear.
                    if (it < cameraGroup.numCameras - 1) {
                        Divider(modifier = Modifier.padding(start = 16.dp))
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CameraGroupCardPreview() {
    // The preview body is empty, so only the theme wrapper is composed and no card is drawn.
    AppTheme {

    }
}
