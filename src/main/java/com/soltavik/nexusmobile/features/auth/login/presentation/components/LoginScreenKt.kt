/*
 * Draws the login screen from a LoginScreenState and sends every user action back through
 * callbacks, so the screen holds no login data of its own. The only local state is whether the EMS
 * dropdown is open. Selecting an EMS enables the username and password fields. The Next key moves
 * focus from username to password, and the Go key or the login button calls onAttemptLogin with
 * the selected EMS and both field texts. Two alert dialogs and a blocking progress dialog are
 * drawn over the layout whenever the matching state fields are set, and a preview wires the screen
 * to a local state copy.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.auth.login.presentation.model.LoginScreenState
import com.soltavik.nexusmobile.shared.presentation.components.DefaultImageButton
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextButton
import com.soltavik.nexusmobile.shared.presentation.components.DefaultTextField
import com.soltavik.nexusmobile.shared.presentation.components.PasswordField
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nexusmobile.utilities.buildDate

import kotlinx.coroutines.launch

/**
 * Stateless screen: the caller owns LoginScreenState and must apply each callback's change to it,
 * because no field, selection or dialog changes on screen until a new state is passed in.
 */
@Composable
@ExperimentalComposeUiApi
fun LoginScreen(
    state: LoginScreenState,
    onDismissLoginFailedDialog: () -> Unit,
    onDismissBiometricAuthErrorDialog: () -> Unit,
    onSelectEms: (Ems) -> Unit,
    onSetUsernameFieldText: (String) -> Unit,
    onSetPasswordFieldText: (String) -> Unit,
    onEditEmsListButtonClick: () -> Unit,
    onAttemptLogin: (ems: Ems, username: String, password: String) -> Unit,
    onBiometricAuthButtonClick: (Ems) -> Unit,
    onVersionTextClick: () -> Unit
) {
    // Initialize the focus manager for moving between text fields and clearing focus after a
    // press to go or to edit the EMS list
    val focusManager = LocalFocusManager.current

    // Initialize the coroutine scope object needed to launch coroutines
    val coroutineScope = rememberCoroutineScope()

    // Destructuring creates one FocusRequester, which is attached to the password field so the
    // username field's Next action can move focus there.
    val (passwordTextFieldFocusRequester) = FocusRequester.createRefs()

    // SpaceBetween spreads the logo, EMS selector, fields, buttons and footer over the full
    // height, with the screen-edge margin on every side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = dimensionResource(R.dimen.margin_screen_edge)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.img_logo_login),
            contentDescription = stringResource(R.string.cont_desc_logo_login),
            modifier = Modifier
                .width(300.dp)
                .padding(top = 64.dp),
            contentScale = ContentScale.FillWidth
        )

        // EMS selector row: a combined label and read-only field that opens a dropdown, plus a
        // button for editing the EMS list.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Whether the dropdown is open is kept only in this composition and not in
            // LoginScreenState; it also rotates the arrow icon 180 degrees while the menu is open.
            val dropdownMenuExpanded = remember { mutableStateOf(false) }

            // Only the text field is measured normally, so the label Column and the click overlay,
            // both using matchParentSize, take exactly the field's size without changing it.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier.matchParentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shows the selected EMS's toString(), or a fallback string when selectedEms
                    // is null; the 32dp end padding keeps the one-line ellipsized text clear of
                    // the trailing arrow.
                    Text(
                        text = state.selectedEms?.toString()
                            ?: stringResource(R.string.no_ems_added),
                        modifier = Modifier.padding(start = 16.dp, end = 32.dp),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }

                // The field's own value is always empty and edits are discarded; it only supplies
                // the outline and arrow icon, while the overlaid Text above shows the EMS.
                DefaultTextField(
                    value = "",
                    onValueChange = { },
                    readOnly = true,
                    singleLine = true,
                    trailingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_down),
                            contentDescription = null,
                            modifier = Modifier.rotate(
                                degrees = if (dropdownMenuExpanded.value) 180f else 0f
                            )
                        )
                    }
                )

                // Drawn last so it sits on top and turns a tap anywhere on the field area into
                // opening the menu.
                Box(modifier = Modifier
                    .matchParentSize()
                    .clickable { dropdownMenuExpanded.value = true })
            }

            // Lists every entry of state.emsList in order; with an empty list the menu opens with
            // no items, and a dismiss request only closes it.
            DropdownMenu(
                expanded = dropdownMenuExpanded.value,
                onDismissRequest = { dropdownMenuExpanded.value = false },
                modifier = Modifier.weight(1f)
            ) {
                // Builds a click handler per EMS that reports the choice to the caller and then
                // closes the menu.
                fun selectEmsAndCollapse(ems: Ems): () -> Unit = {
                    onSelectEms(ems)
                    dropdownMenuExpanded.value = false
                }

                state.emsList.forEach { ems ->
                    DropdownMenuItem(onClick = selectEmsAndCollapse(ems)) {
                        Text(text = ems.toString())
                    }
                }
            }

            // Clears focus first so no text field keeps focus when the EMS list editor is opened.
            DefaultImageButton(
                onClick = {
                    focusManager.clearFocus()

                    onEditEmsListButtonClick()
                },
                painter = painterResource(id = R.drawable.ic_button_edit),
                contentDescription = stringResource(R.string.cont_desc_button_ems_list),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(59.dp),
                outlined = true
            )
        }

        // Disabled while no EMS is selected; each keystroke goes straight to the caller, and the
        // shown text is whatever state.usernameFieldText holds.
        DefaultTextField(
            value = state.usernameFieldText,
            onValueChange = onSetUsernameFieldText,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.selectedEms != null,
            label = { Text(text = stringResource(R.string.label_username)) },
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_person),
                    contentDescription = null
                )
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrect = false,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { coroutineScope.launch {
                // Runs in the screen's coroutine scope: focus leaves the username field before the
                // password field's requester asks for it.
                focusManager.clearFocus()
                passwordTextFieldFocusRequester.requestFocus()
            }})
        )

        // Pressing Go clears focus and attempts login with the current texts; since this field is
        // disabled without a selected EMS, a null selectedEms here throws IllegalStateException.
        PasswordField(
            value = state.passwordFieldText,
            onValueChange = onSetPasswordFieldText,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(passwordTextFieldFocusRequester),
            enabled = state.selectedEms != null,
            imeAction = ImeAction.Go,
            keyboardActions = KeyboardActions(onGo = {
                focusManager.clearFocus()
                onAttemptLogin(
                    state.selectedEms
                        ?: throw IllegalStateException("This text field should be " +
                                "disabled if there is no selected EMS"),
                    state.usernameFieldText,
                    state.passwordFieldText
                )
            })
        )

        // Login row; the fingerprint button joins it only when biometric login is turned on in
        // state.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Enablement comes only from state.loginButtonEnabled, not from selectedEms, so the
            // caller must keep it false with no EMS selected or a click throws
            // IllegalStateException.
            DefaultTextButton(
                text = stringResource(R.string.button_login),
                onClick = {
                    onAttemptLogin(
                        state.selectedEms
                            ?: throw IllegalStateException("This button shouldn't be clickable if " +
                                    "there is no selected EMS"),
                        state.usernameFieldText,
                        state.passwordFieldText
                    )
                },
                modifier = Modifier
                    .height(50.dp)
                    .weight(1f),
                enabled = state.loginButtonEnabled
            )

            // state.biometricAuthEnabled decides whether the button exists at all, and
            // state.biometricAuthButtonEnabled decides whether it can be pressed; a click with no
            // selected EMS throws IllegalStateException.
            if (state.biometricAuthEnabled) DefaultImageButton(
                onClick = {
                    onBiometricAuthButtonClick(
                        state.selectedEms
                            ?: throw IllegalStateException("This button shouldn't be clickable if " +
                                    "there is no selected EMS")
                    )
                },
                painter = painterResource(id = R.drawable.ic_fingerprint),
                contentDescription = stringResource(R.string.cont_desc_button_biometric_auth),
                modifier = Modifier
                    .height(50.dp)
                    .padding(start = 8.dp),
                enabled = state.biometricAuthButtonEnabled
            )
        }

        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Tapping the version text is forwarded unchanged to onVersionTextClick.
            Text(
                text = stringResource(
                    R.string.label_build_version,
                    "8.0.0.31"
                ),
                modifier = Modifier.clickable(onClick = onVersionTextClick),
                style = MaterialTheme.typography.caption
            )

            Text(
                text = stringResource(
                    R.string.label_copyright,
                    buildDate.year
                ),
                style = MaterialTheme.typography.caption
            )
        }
    }

    // Shown while biometricErrorDialogMessageId is set; it is a string resource id. OK and outside
    // dismiss both call the same callback, so the dialog stays until the caller clears that field.
    state.biometricErrorDialogMessageId?.let { messageId ->
        AlertDialog(
            onDismissRequest = onDismissBiometricAuthErrorDialog,
            confirmButton = {
                DefaultTextButton(
                    text = stringResource(id = R.string.ok),
                    onClick = onDismissBiometricAuthErrorDialog
                )
            },
            title = { Text(text = stringResource(R.string.title_biometric_auth_error)) },
            text = { Text(text = stringResource(messageId)) }
        )
    }

    // Same pattern for a failed login, but the message is plain text from state; if both messages
    // are set, both dialogs are composed, this one after the biometric one.
    state.loginFailedDialogMessage?.let { message ->
        AlertDialog(
            onDismissRequest = onDismissLoginFailedDialog,
            confirmButton = {
                DefaultTextButton(
                    text = stringResource(id = R.string.ok),
                    onClick = onDismissLoginFailedDialog
                )
            },
            title = { Text(text = stringResource(R.string.title_login_failed)) },
            text = { Text(text = message) }
        )
    }

    // Blocking spinner while awaitingLoginResponse is true: back press and outside taps are turned
    // off and any dismiss request is ignored, so only a state change removes it.
    if (state.awaitingLoginResponse) Dialog(
        onDismissRequest = { /* Ignore any dismiss requests */},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Interactive preview: typing and EMS selection update a local copy of the state through copy(),
 * while every other callback does nothing.
 */
@Preview
@Composable
@ExperimentalComposeUiApi
fun LoginScreenPreview() {
    // Three sample entries, named Test EMS 0 to Test EMS 2 with ip 0.0.0 to 0.0.2, so the dropdown
    // has items to show.
    val emsList = List(3) { Ems(name = "Test EMS $it", ip = "0.0.$it") }

    // Kept in remembered mutable state so each callback's copy triggers recomposition with the new
    // values.
    val state = remember {
        mutableStateOf(
            LoginScreenState(
                emsList = emsList,
                selectedEms = emsList[0]
            )
        )
    }

    AppTheme {
        Surface(
            color = MaterialTheme.colors.background
        ) {
            // The first sample EMS starts selected, so the fields and login button are enabled.
            LoginScreen(
                state = state.value,
                onDismissLoginFailedDialog = { },
                onDismissBiometricAuthErrorDialog = { },
                onSelectEms = { state.value = state.value.copy(selectedEms = it) },
                onSetUsernameFieldText = { state.value = state.value.copy(usernameFieldText = it) },
                onSetPasswordFieldText = { state.value = state.value.copy(passwordFieldText = it) },
                onEditEmsListButtonClick = { },
                onAttemptLogin = { _, _, _ -> },
                onBiometricAuthButtonClick = { },
                onVersionTextClick = { }
            )
        }
    }
}
