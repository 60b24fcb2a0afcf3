/*
 * Builds a password input on top of DefaultTextField that masks its text by default and can show a
 * button to reveal it. The text is owned by the caller through value and onValueChange, while the
 * shown/hidden choice is kept inside the composable. Each time that choice flips, the field
 * recomposes, which swaps both the toggle icon and the masking. The keyboard is set up for
 * passwords, with capitalization and autocorrect off. A preview renders the field inside AppTheme.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.theme.AppTheme

/**
 * Default label with fixed text; callers can pass their own content or null in its place.
 */
val DefaultPasswordFieldLabel: @Composable () -> Unit = {
    Text(text = "Password")
}

val DefaultPasswordFieldLeadingIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Lock, contentDescription = null)
}

@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = DefaultPasswordFieldLabel,
    leadingIcon: (@Composable () -> Unit)? = DefaultPasswordFieldLeadingIcon,
    passwordToggleEnabled: Boolean = true,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    error: String? = null
) {
    // Starts false, so text is masked at first; rememberSaveable keeps the choice across
    // recreation, and each field instance has its own.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }

    DefaultTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        leadingIcon = leadingIcon,
        // Toggle button that shows or hides the entered password
        trailingIcon = if (passwordToggleEnabled) {
            {
                // Flipping this state recomposes the field, switching both the icon below and the
                // visualTransformation further down.
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    val icon = when (passwordVisible) {
                        true -> R.drawable.ic_password_toggle_visible
                        false -> R.drawable.ic_password_toggle_hidden
                    }
                    Icon(painter = painterResource(icon), contentDescription = null)
                }
            }
        } else {
            // With the toggle off, nothing here can change passwordVisible, so the field keeps
            // whatever visibility it last had, which starts as masked.
            null
        },
        visualTransformation = when (passwordVisible) {
            true -> VisualTransformation.None
            // Masking affects display only; the value passed to onValueChange is still the plain
            // text.
            false -> PasswordVisualTransformation()
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
        error = error,
        enabled = enabled,
    )
}

@Preview
@Composable
fun PasswordFieldPreview() {
    AppTheme {
        // Because visibility starts false, the sample value renders masked.
        PasswordField(
            value = "FakeTestPassword-aB3",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
