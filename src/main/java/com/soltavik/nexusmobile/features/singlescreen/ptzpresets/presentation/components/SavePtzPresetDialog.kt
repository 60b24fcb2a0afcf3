/*
 * A stateless dialog for naming and saving a PTZ preset. The caller owns the name text and its
 * error, gets each edit through onNameFieldTextChange, and decides what Save does. Cancel and a
 * dismiss request from the dialog window both call onDismiss, so the caller handles them the same
 * way.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextButton
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextField

/**
 * The body is a single Dialog call, and nameFieldError (null by default) is handed to the text
 * field unchanged.
 */
@Composable
fun SavePtzPresetDialog(
    nameFieldText: String,
    onNameFieldTextChange: (String) -> Unit,
    onSaveButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    nameFieldError: String? = null,
) = Dialog(onDismissRequest = onDismiss) {
    Card(backgroundColor = MaterialTheme.colors.background) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.dialog_save_ptz_preset_title),
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(id = R.string.dialog_save_ptz_preset_message),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .alpha(ContentAlpha.medium),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center,
            )

            // Height is set before padding, so the 16dp top padding sits inside the fixed 100dp,
            // leaving 84dp for the field. The box stays 100dp tall whatever the field shows.
            Box(modifier = Modifier
                .height(100.dp)
                .padding(top = 16.dp), contentAlignment = Alignment.TopCenter
            ) {
                // No text is held here: the field only changes once the caller feeds the new value
                // back as nameFieldText.
                DefaultTextField(
                    value = nameFieldText,
                    onValueChange = onNameFieldTextChange,
                    label = { Text(text = stringResource(id = R.string.name)) },
                    error = nameFieldError,
                )
            }

            // Both buttons get weight 1/2, so they split the row width equally, and their 4dp end
            // and start paddings leave an 8dp gap between them.
            Row(modifier = Modifier.padding(top = 16.dp)) {
                DefaultTextButton(
                    modifier = Modifier
                        .weight(1f / 2f)
                        .padding(end = 4.dp),
                    text = stringResource(id = R.string.cancel),
                    onClick = onDismiss,
                    outlined = true,
                )

                // outlined = false sets Save apart from the outlined Cancel button.
                DefaultTextButton(
                    modifier = Modifier
                        .weight(1f / 2f)
                        .padding(start = 4.dp),
                    text = stringResource(id = R.string.save),
                    onClick = onSaveButtonClick,
                    outlined = false,
                )
            }
        }
    }
}
