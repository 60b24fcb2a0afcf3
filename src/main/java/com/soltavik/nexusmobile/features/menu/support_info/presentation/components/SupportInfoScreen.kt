package com.soltavik.nexusmobile.features.menu.support_info.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.menu.support_info.domain.model.SupportInfoScreenState
import com.soltavik.nexusmobile.shared.presentation.components.BackButton
import com.soltavik.nexusmobile.shared.presentation.components.preferences.DefaultPreference
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nexusmobile.utilities.buildDate
import com.soltavik.nvpinterface.utilities.Constants
import java.time.ZoneId

/**
 * Does not change SupportInfoScreenState itself; every action goes out through the callbacks, so
 * the caller decides what back, URL, phone and debug actions do.
 */
@Composable
fun SupportInfoScreen(
    state: SupportInfoScreenState,
    onBackButtonClick: () -> Unit,
    onEnableDebugAccess: () -> Unit,
    onOpenDebugMenu: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onOpenPhoneNumber: (String) -> Unit
) {
    AppTheme {
        Surface(
            color = MaterialTheme.colors.background
        ) {
            Column {
                TopAppBar(
                    title = {
                        Text(text = stringResource(id = R.string.label_support))
                    },
                    navigationIcon = { BackButton(onBackButtonClick) }
                )
                val buildDateTime = buildDate.withZoneSameInstant(
                    ZoneId.systemDefault()
                )
                // Held with remember, not rememberSaveable, so the count starts again at 0 after a
                // configuration change or when the screen leaves composition.
                var versionNumberClicks by remember { mutableStateOf(0) }
                Column(
                    Modifier.verticalScroll(rememberScrollState())
                ) {
                    val versionNumberTitle = stringResource(id = R.string.title_support_version_number)
                    // Enable debug access once the version number has been clicked 10 times
                    DefaultPreference(
                        title = versionNumberTitle,
                        summary = "8.0.0.31",
                        modifier = Modifier.clickable {
                            // The check uses the count before the increment, so with the counter
                            // at 9 the tenth tap gives 9 + 1 >= 10, enables debug access and
                            // resets to 0; taps one to nine only count up.
                            if (versionNumberClicks + 1 >= 10) {
                                onEnableDebugAccess()
                                versionNumberClicks = 0
                            } else {
                                versionNumberClicks++
                            }
                        }
                    )
                    DefaultPreference(
                        title = stringResource(id = R.string.title_support_build_date),
                        summary = buildDateTime.format(Constants.DATE_TIME_24_HR_TIMEZONE_FORMAT)
                    )
                    // The same resolved text is both shown and passed to onOpenUrl, so the
                    // resource must hold an address the caller can open.
                    val websiteUrlSummary = stringResource(id = R.string.summary_support_website_url)
                    val websiteTitle = stringResource(id = R.string.title_support_website_url)
                    DefaultPreference(
                        title = websiteTitle,
                        summary = websiteUrlSummary,
                        modifier = Modifier.clickable { onOpenUrl(websiteUrlSummary) }
                    )
                    val privacyPolicyUrlSummary = stringResource(id = R.string.summary_support_privacy_policy_url)
                    val privacyPolicyTitle = stringResource(id = R.string.title_support_privacy_policy_url)
                    DefaultPreference(
                        title = privacyPolicyTitle,
                        summary = privacyPolicyUrlSummary,
                        modifier = Modifier.clickable { onOpenUrl(privacyPolicyUrlSummary) }
                    )
                    // Copying into a local val lets the null check smart-cast it, so the lambda
                    // below gets a non-null String; when the number is null the row is left out.
                    val supportNumber = state.supportNumber
                    if (supportNumber != null) {
                        val phoneNumberTitle = stringResource(id = R.string.title_support_phone_number)
                        DefaultPreference(
                            title = phoneNumberTitle,
                            summary = supportNumber,
                            modifier = Modifier.clickable { onOpenPhoneNumber(supportNumber) }
                        )
                    }
                    DefaultPreference(
                        title = stringResource(id = R.string.title_support_copyright),
                        summary = stringResource(id = R.string.label_copyright, buildDateTime.year),
                    )
                    // Only reads the flag; tapping the version row does not show this row until
                    // the caller sends a state with debugAccessEnabled set.
                    if (state.debugAccessEnabled) {
                        val versionCodeTitle = stringResource(id = R.string.title_support_version_code)
                        DefaultPreference(
                            title = versionCodeTitle,
                            summary = "166148547",
                            modifier = Modifier.clickable { onOpenDebugMenu() }
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SupportInfoScreenPreview() {
    // Keeps the preview's own state so that enabling debug access in interactive mode recomposes
    // the screen with the new flag.
    val state = remember {
        mutableStateOf(
            SupportInfoScreenState(
                debugAccessEnabled = false,
                supportNumber = "(123)456-7890"
            )
        )
    }
    SupportInfoScreen(
        state = state.value,
        onBackButtonClick = {},
        onEnableDebugAccess = { state.value = state.value.copy(debugAccessEnabled = true) },
        onOpenDebugMenu = {},
        onOpenUrl = {},
        onOpenPhoneNumber = {}
    )
}
