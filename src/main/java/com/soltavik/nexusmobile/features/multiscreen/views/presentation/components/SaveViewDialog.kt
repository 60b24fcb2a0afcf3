/*
 * Shows a modal dialog that asks for a name for a new view, with an icon, title, message, name
 * field, and Cancel and Save buttons. It holds no state: the caller owns the field text and error,
 * gets each edit through onNameFieldTextChange, and gets the current text through onSaveView.
 * Cancelling and dismissing both go through onDismiss. The dialog stays up while it is in
 * composition, so the caller must stop composing it to close it.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.presentation.components

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextButton
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextField

/**
 * nameFieldError is forwarded unchanged to the text field. Validating the name and setting this
 * error is left to the caller.
 */
@Composable
fun SaveViewDialog(
    nameFieldText: String,
    onNameFieldTextChange: (String) -> Unit,
    onSaveView: (name: String) -> Unit,
    onDismiss: () -> Unit,
    nameFieldError: String? = null
) {
    // Dialog calls onDismiss on back press or a tap outside, and the Cancel button calls the same
    // callback, so the caller cannot tell these paths apart.
    Dialog(onDismiss) {
        // The card uses the theme's background colour, so the dialog follows the app's light or
        // dark palette.
        Card(
            backgroundColor = MaterialTheme.colors.background
        ) {
            // Children are centred horizontally, and each child after the icon adds 16dp of top
            // padding to space the content.
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Dialog Icon
                Image(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null
                )

                // Dialog title
                Text(
                    text = stringResource(R.string.dialog_save_new_view_title),
                    modifier = Modifier
                        .padding(top = 16.dp),
                    textAlign = TextAlign.Center
                )

                // Dialog message
                Text(
                    text = stringResource(R.string.dialog_save_new_view_message),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .alpha(ContentAlpha.medium),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )

                // Name Field
                Box(
                    modifier = Modifier
                        .height(100.dp)
                        .padding(top = 16.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The enclosing Box applies height(100dp) before padding(top = 16dp), so the
                    // field gets 84dp of space. The fixed height keeps the buttons in place
                    // whatever the field draws below itself.
                    DefaultTextField(
                        value = nameFieldText,
                        onValueChange = onNameFieldTextChange,
                        label = {
                            Text(text = stringResource(R.string.edit_text_view_name_hint))
                        },
                        error = nameFieldError
                    )
                }

                // Each button has weight 0.5f, so they split the row width equally, with 4dp of
                // padding each leaving an 8dp gap. Save passes nameFieldText from the latest
                // composition, so it always sends the text currently shown.
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Negative Button
                    DefaultTextButton(
                        text = stringResource(R.string.cancel),
                        onClick = onDismiss,
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(end = 4.dp),
                        true
                    )

                    // Positive Button
                    DefaultTextButton(
                        text = stringResource(R.string.save),
                        onClick = { onSaveView.invoke(nameFieldText) },
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(start = 4.dp),
                        false
                    )
                }
            }
        }
    }
}
