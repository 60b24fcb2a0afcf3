package com.soltavik.emsinterface.controller.ems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.InverseMethod
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.soltavik.emsinterface.R
import com.soltavik.emsinterface.databinding.FragmentEditEmsBinding
import com.soltavik.emsinterface.model.ems.EmsRepository
import com.soltavik.utilities.hideKeyboard
import com.soltavik.utilities.isBlank
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditEmsFragment : Fragment(), EditEmsActionsHandler {

    // Constants
    private val MAX_PORT_VALUE = 65535

    // Args
    private val _args: EditEmsFragmentArgs by navArgs()

    // View binding
    private lateinit var _binding: FragmentEditEmsBinding

    // View Model
    private val _viewModel: EmsViewModel by viewModels {
        // A null ems means a new EMS is being added; the toolbar title follows the same rule.
        EditEmsViewModelFactory(
            EmsRepository.getInstance(requireContext()),
            _args.ems
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        // Bind Data Binding
        _binding = FragmentEditEmsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both variables are set before executePendingBindings so the first bind runs at once with
        // the fields filled.
        _binding.viewModel = _viewModel
        _binding.actionsHandler = this
        _binding.executePendingBindings()

        _binding.toolbarEditEms.apply {
            setTitle(if (_args.ems == null) R.string.title_add_ems else R.string.title_edit_ems)
            setNavigationIcon(R.drawable.ic_menu_back)
            // The toolbar arrow goes through the same back handling, so it also checks for unsaved
            // edits.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Initialize the fragment's back press callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // This callback takes every back press while the view exists, so back never leaves
            // without the edited check.
            override fun handleOnBackPressed() {
                handleCancelButton()
            }
        })
    }

    override fun handleCancelButton() {
        // See if this EMS has been edited
        if (_viewModel.emsHasBeenEdited()) {
            // Open a dialog that asks the user if they want to discard their changes
            showUnsavedChangesDialog()
        } else {
            // Return to the main EMS list display
            goBackToEmsList()
        }
    }

    override fun handleSaveButton() {
        // On failure the errors stay on the layouts and nothing is saved.
        if (!validateFields()) return

        // Save the EMS on a background thread
        CoroutineScope(Dispatchers.IO).launch {
            // Save the EMS to the database
            _viewModel.saveEms().join()

            // Switch to the main thread to signal to the EMS list display that this EMS's name
            // has changed
            withContext(Dispatchers.Main) {
                // Skip when the fragment is no longer attached.
                if (!isAdded) return@withContext

                // No name is sent when the view model holds no EMS.
                _viewModel.ems.value?.let { ems ->
                    setEditedEmsName(ems.name)
                }

                // Return to the main EMS list display
                goBackToEmsList()
            }
        }
    }

    private fun deleteEms() {
        // Delete the EMS from the database
        _viewModel.deleteEms()
        findNavController().navigateUp()
    }

    // Sets the new name of a EMS that has been edited to pass to the previous View
    internal fun setEditedEmsName(editedEmsName: String) {
        // Nothing is written when there is no previous back stack entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(STATE_KEY_EDITED_EMS_NAME,editedEmsName)
    }

    /**
     * The negative button only closes the dialog and keeps the edits.
     */
    private fun showUnsavedChangesDialog() {
        // Open a dialog that asks the user if they want to discard changes
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.dialog_discard_ems_changes_message)
            .setNegativeButton(R.string.dialog_discard_ems_changes_neg_button, null)
            .setPositiveButton(R.string.dialog_discard_ems_changes_pos_button) { _, _ ->
                // Return to the main EMS list display
                goBackToEmsList()
            }
            .show()
    }

    internal fun goBackToEmsList() {
        // Hide the soft keyboard if it is showing
        requireActivity().hideKeyboard()

        // Navigate back to the EMS list display
        findNavController().navigateUp()
    }

    private fun validateFields(): Boolean {
        // Every field is checked even after one fails, so all errors show together; valid fields
        // get their old error cleared.
        var areAllFieldsValid = true

        // Validate EMS name field
        if (_binding.emsNameEditText.isBlank()) {
            _binding.emsNameLayout.error = getString(R.string.error_text_field_blank)
            areAllFieldsValid = false

        }
        else if (_viewModel.emsNameIsTaken()) {
            _binding.emsNameLayout.error = getString(R.string.error_ems_name_taken)
            areAllFieldsValid = false
        }
        else _binding.emsNameLayout.error = null

        // Validate EMS IP address field
        if (_binding.emsIpEditText.isBlank()) {
            _binding.emsIpLayout.error = getString(R.string.error_text_field_blank)
            areAllFieldsValid = false

        }
        else if (_viewModel.emsIpIsTaken()) {
            _binding.emsIpLayout.error = getString(R.string.error_ems_ip_taken)
            areAllFieldsValid = false
        }
        else _binding.emsIpLayout.error = null

        // Validate EMS port field
        val port = _binding.emsPortEditText.text?.toString()?.toIntOrNull() ?: 0
        // Empty or non-numeric text becomes 0, so blank and 0 share one error; "70000" fails as
        // too high.
        when {
            port == 0 -> {
                _binding.emsPortLayout.error = getString(R.string.error_text_field_blank_or_0)
                areAllFieldsValid = false
            }
            port > MAX_PORT_VALUE -> {
                _binding.emsPortLayout.error = getString(R.string.error_text_field_port_too_hi)
                areAllFieldsValid = false
            }
            else -> _binding.emsPortLayout.error = null
        }

        // Validate EMS login timeout field
        val loginTimeout = _binding.emsTimeoutEditText.text?.toString()?.toIntOrNull() ?: 0
        // Same parsing as the port: "" or "abc" count as 0.
        if (loginTimeout == 0) {
            _binding.emsTimeoutLayout.error = getString(R.string.error_text_field_blank_or_0)
            areAllFieldsValid = false
        }
        else _binding.emsTimeoutLayout.error = null


        return areAllFieldsValid
    }

    companion object {
        const val STATE_KEY_EDITED_EMS_NAME = "com.soltavik.nexusmobile.controller.fragments.EditEmsFragment:editedEmsName"

        /**
         * Zero or below gives null, so an unset number shows an empty field instead of "0".
         */
        @JvmStatic
        fun intToString(value: Int): String? {
            return if (value <= 0) {
                null
            } else value.toString()
        }

        @JvmStatic
        @InverseMethod("intToString")
        fun stringToInt(value: String): Int {
            // Text that does not parse becomes 0, which intToString shows as empty: "" gives 0,
            // then null.
            return try {
                value.toInt()
            } catch (number: NumberFormatException) {
                0
            }
        }
    }
}
