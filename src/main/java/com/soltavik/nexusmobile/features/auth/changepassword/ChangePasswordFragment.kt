/*
 * Drives the change-password screen: it inflates a data-binding layout and binds the view model
 * plus itself as the button handler. It observes the view model's field-error resource ids and
 * caches them as strings. Submit sends the request through the view model. The reply comes back
 * through the delegate interface, which is registered in onResume and cleared in onPause. A blank
 * reply navigates to the main graph, and any text opens a failure dialog.
 */
package com.soltavik.nexusmobile.features.auth.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.databinding.FragmentChangePasswordBinding
import com.soltavik.nvpinterface.utilities.Interfaces
import com.soltavik.utilities.hideKeyboard
import com.soltavik.utilities.navigate
import com.soltavik.utilities.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(), Interfaces.PasswordChangedResponseDelegate, ChangePasswordActionsHandler {
    private val _viewModel: ChangePasswordViewModel by viewModels()
    private lateinit var _binding: FragmentChangePasswordBinding
    /**
     * These hold the latest localized errors from the view model, but the layouts only show them
     * when submit is pressed with invalid fields.
     */
    private var _newPasswordFieldError: String? = null
    private var _confirmNewPasswordFieldError: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = _viewModel
        _binding.actionsHandler = this
        _binding.executePendingBindings()

        // Back presses go through the cancel handler, so the keyboard is hidden before navigating
        // up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                handleCancelButton()
            }

        })

        // A null resource id clears the cached string, so a later failed submit removes that
        // layout's error.
        _viewModel.newPasswordFieldError.observe(viewLifecycleOwner) { errorId ->
            _newPasswordFieldError = errorId?.let{ getString(errorId) }
        }

        _viewModel.confirmNewPasswordFieldError.observe(viewLifecycleOwner) { errorId ->
            _confirmNewPasswordFieldError = errorId?.let { getString(errorId) }
        }

        showKeyboard(requireActivity(), _binding.newPasswordField)
    }

    override fun onResume() {
        super.onResume()
        _viewModel.setPasswordChangeResponseDelegate(this)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the delegate here pairs with registration in onResume, so this fragment only
        // receives responses while resumed.
        _viewModel.setPasswordChangeResponseDelegate(null)
    }

    override fun handlePasswordChangedResponse(message: String?) {
        // The loading icon turned on in handleSubmitButton is turned off here for both success and
        // failure.
        requireMainActivity().displayLoadingIcon(false)
        // A null or blank message means success, and any other text is shown as the failure
        // reason.
        if (message.isNullOrBlank()) {
            _viewModel.handleSuccessfulPasswordChange()
            requireActivity().hideKeyboard()
            val action = ChangePasswordFragmentDirections.actionChangePasswordFragmentToNavGraphMain()
            navigate(action)
        } else {
            showChangePasswordFailedDialog(message)
        }
    }

    override fun handleCancelButton() {
        requireActivity().hideKeyboard()
        findNavController().navigateUp()
    }

    override fun handleSubmitButton() {
        if (_viewModel.fieldsAreValid()) {
            requireMainActivity().displayLoadingIcon(true)
            _viewModel.sendChangePasswordRequest()
        }
        else {
            // A null cached error clears the layout's error text.
            _binding.newPasswordLayout.error = _newPasswordFieldError
            _binding.confirmNewPasswordLayout.error = _confirmNewPasswordFieldError
        }
    }

    private fun showChangePasswordFailedDialog(message: String?) {
        requireMainActivity().showAlertDialog(
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_password_change_failed_title)
                .setMessage(message)
                .setPositiveButton(R.string.okay_label, null)
        )
    }
}
