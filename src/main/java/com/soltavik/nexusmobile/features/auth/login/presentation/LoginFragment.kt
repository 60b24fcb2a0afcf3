/*
 * Hosts the login screen as a Compose UI inside a fragment and connects it to LoginViewModel.
 * Every user action from LoginScreen becomes a LoginScreenEvent passed to viewModel.onEvent.
 * One-shot events flowing back from the view model either navigate or open a biometric prompt,
 * whose callback sends a login attempt with the stored credentials. onViewCreated, which runs
 * after onCreateView, listens on the current back stack entry for a name handed back by the edit
 * screen, forwards it, and then clears it so it is handled only once.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.auth.login.presentation.components.LoginScreen
import com.soltavik.nexusmobile.features.auth.login.presentation.model.LoginScreenEvent
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.utilities.performBiometricAuthentication
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

/**
 * A full screen view where the user views their saved emsList and logs in.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Hilt sets this lateinit field during injection; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var infoSession: InfoSession

    private val viewModel: LoginViewModel by viewModels()

    @ExperimentalComposeUiApi
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built entirely in Compose, so no layout is inflated from the inflater or
        // container.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Surface(color = MaterialTheme.colors.background) {

                        // The key is a constant, so this collector starts once when first
                        // composed, is not restarted on recomposition, and is cancelled when the
                        // content leaves composition.
                        LaunchedEffect(key1 = true) {
                            viewModel.eventFlow.collect { event ->
                                when (event) {
                                    is LoginViewModel.UiEvent.Navigate ->
                                        findNavController().navigate(event.destinationId)
                                    is LoginViewModel.UiEvent.ShowBiometricLoginDialog -> {
                                        val activity = requireActivity()
                                        // The subtitle formats the selected entry's username into
                                        // the string resource, and the negative button uses the
                                        // platform's cancel label.
                                        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
                                            .setTitle(getString(R.string.biometric_authentication_title))
                                            .setSubtitle(
                                                getString(
                                                    R.string.biometric_authentication_subtitle,
                                                    event.ems.username
                                                )
                                            )
                                            .setNegativeButtonText(getString(android.R.string.cancel))
                                        // This fragment supplies only the activity, the prompt
                                        // builder and a callback; how the prompt is shown and when
                                        // the callback runs is decided by
                                        // performBiometricAuthentication.
                                        performBiometricAuthentication(
                                            activity,
                                            promptInfoBuilder,
                                            {
                                                // The callback reuses the username and password
                                                // stored on the event's ems, so the user does not
                                                // have to type them.
                                                viewModel.onEvent(
                                                    LoginScreenEvent.AttemptLogIn(
                                                        event.ems, event.ems.username, event.ems.password,
                                                    )
                                                )
                                            },
                                        )
                                    }
                                }
                            }
                        }

                        // Each callback only wraps its argument in the matching LoginScreenEvent,
                        // except the edit button, which navigates directly to the ems list graph.
                        LoginScreen(
                            state = viewModel.state.value,
                            onDismissLoginFailedDialog = { viewModel.onEvent(LoginScreenEvent.DismissLoginFailedDialog) },
                            onDismissBiometricAuthErrorDialog = { viewModel.onEvent(LoginScreenEvent.DismissBiometricAuthErrorDialog) },
                            onSelectEms = { ems ->
                                run { viewModel.onEvent(LoginScreenEvent.SelectEms(ems)) }
                            },
                            onSetUsernameFieldText = { newValue ->
                                run { viewModel.onEvent(LoginScreenEvent.SetUsernameFieldText(newValue)) }
                            },
                            onSetPasswordFieldText = { newValue ->
                                run { viewModel.onEvent(LoginScreenEvent.SetPasswordFieldText(newValue)) }
                            },
                            onEditEmsListButtonClick = {
                                // The user chose to edit their emsList.
                                findNavController().navigate(R.id.ems_list_nav_graph)
                            },
                            onAttemptLogin = { selectedEms, username, password ->
                                viewModel.onEvent(
                                    LoginScreenEvent.AttemptLogIn(
                                        selectedEms, username, password
                                    )
                                )
                            },
                            onBiometricAuthButtonClick = { ems ->
                                viewModel.onEvent(LoginScreenEvent.AttemptBiometricLogin(ems))
                            },
                            onVersionTextClick = {
                                viewModel.onEvent(LoginScreenEvent.HandleVersionTextClick)
                            },
                        )
                    }
                }
            }
        }
    }

    // Observes data returned from the edit Fragment.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe updates to emsName.
        val navBackStackEntry = findNavController().currentBackStackEntry
        // The !! throws a NullPointerException if the nav controller has no current back stack
        // entry at this point.
        val savedStateHandle = navBackStackEntry?.savedStateHandle!!
        // This key must stay identical to the one cleared below; otherwise the observer would keep
        // seeing the same returned value.
        savedStateHandle.getLiveData<String?>("com.soltavik.nexusmobile.controller.fragments.EditEmsFragment:editedEmsName")
            .observe(viewLifecycleOwner) { returnedEmsName ->

                // Nothing to handle, e.g. after the value has been reset below.
                if (returnedEmsName == null) {
                    // Returns from the observer lambda only, not from onViewCreated.
                    return@observe
                }

                // This is forwarded before the value is reset. The reset then fires this observer
                // again with null, and that call exits at the null check above.
                viewModel.onEvent(LoginScreenEvent.HandleEmsEdited(returnedEmsName))

                // reset the returned value as it has now been handled/read
                savedStateHandle.set("com.soltavik.nexusmobile.controller.fragments.EditEmsFragment:editedEmsName", null)
            }
    }

}
