/*
 * Lets the user set a clip's name, description, start and end date-times and file type, then
 * requests its export. The fragment seeds the view model from navigation arguments, binds it to
 * the layout and acts as the binding's action handler. Picker dialogs write edited times back into
 * the view model. The export button checks the view model's error getters and asks for
 * confirmation when EXE is chosen. It then calls the view model's export and navigates to the
 * hosted clips screen with the new clip name.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.soltavik.core.ExportFileType
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.databinding.FragmentExportClipBinding
import com.soltavik.nvpinterface.utilities.Constants
import com.soltavik.nvpinterface.utilities.UIUtility
import com.soltavik.utilities.hideKeyboard
import com.soltavik.utilities.navigate
import com.ikovac.timepickerwithseconds.MyTimePickerDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExportClipFragment : Hilt_ExportClipFragment(), ExportClipActionsHandler {

    /**
     * Set in onCreateView; validateFields reads it, which works because the handlers are only
     * invoked from views of this binding.
     */
    private lateinit var _binding: FragmentExportClipBinding
    private val _args by navArgs<ExportClipFragmentArgs>()
    /**
     * Scoped to this fragment, so its values outlive view recreation, which the seeding check in
     * onCreateView relies on.
     */
    private val _viewModel by viewModels<ExportClipViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Seeds the name and times from the navigation arguments only while the view model has no
        // values yet, so recreating the view keeps the user's edits.
        if (_viewModel.startTime.value == null) {
            _viewModel.name.value = "Incident_${_args.startTime.format(Constants.HOSTED_CLIP_DEFAULT_NAME_FORMAT)}"
            _viewModel.startTime.value = _args.startTime
            _viewModel.endTime.value = _args.endTime
        }

        _binding = FragmentExportClipBinding.inflate(inflater, container, false).also {
            it.toolbarExportClip.setNavigationOnClickListener {
                // The keyboard is hidden first so it is not left open after leaving the screen.
                requireActivity().hideKeyboard()
                requireActivity().onBackPressed()
            }

            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = _viewModel
            it.actionsHandler = this
            // Pushes the seeded view model values into the views now rather than waiting for the
            // next frame.
            it.executePendingBindings()
        }
        return _binding.root
    }

    override fun handleStartDateButton() {
        // Falls back to the navigation argument if the view model is empty. The dialog edits this
        // captured value, so the time of day stays as it was when the dialog opened.
        val currentStartTime = _viewModel.startTime.value ?: _args.startTime
        // DatePickerDialog months are zero-based
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val updatedStartTime = currentStartTime
                    .withYear(year)
                    .withMonth(month + 1)
                    .withDayOfMonth(dayOfMonth)

                // withMonth clamps the day to the new month's length, for example 31 becomes 30,
                // and withDayOfMonth then sets the picked day. The result is the picked date with
                // the old time and zone, and postValue delivers it to observers asynchronously.
                _viewModel.startTime.postValue(updatedStartTime)
            },
            currentStartTime.year,
            currentStartTime.monthValue - 1,
            currentStartTime.dayOfMonth
        ).show()
    }

    override fun handleStartTimeButton() {
        val currentStartTime = _viewModel.startTime.value ?: _args.startTime
        MyTimePickerDialog(
            requireContext(),
            { _, hour, minute, second ->
                val updatedStartTime = currentStartTime
                    .withHour(hour)
                    .withMinute(minute)
                    .withSecond(second)

                // Only hour, minute and second are replaced; the date, nanoseconds and zone come
                // from the value captured when the dialog opened.
                _viewModel.startTime.postValue(updatedStartTime)
            },
            currentStartTime.hour,
            currentStartTime.minute,
            currentStartTime.second,
            true
        ).show()
    }

    /**
     * Same as handleStartDateButton, applied to the end time.
     */
    override fun handleEndDateButton() {
        val currentEndTime = _viewModel.endTime.value ?: _args.endTime
        // DatePickerDialog months are zero-based
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val updatedEndTime = currentEndTime
                    .withYear(year)
                    .withMonth(month + 1)
                    .withDayOfMonth(dayOfMonth)

                _viewModel.endTime.postValue(updatedEndTime)
            },
            currentEndTime.year,
            currentEndTime.monthValue - 1,
            currentEndTime.dayOfMonth
        ).show()
    }

    /**
     * Same as handleStartTimeButton, applied to the end time.
     */
    override fun handleEndTimeButton() {
        val currentEndTime = _viewModel.endTime.value ?: _args.endTime
        MyTimePickerDialog(
            requireContext(),
            { _, hour, minute, second ->
                val updatedEndTime = currentEndTime
                    .withHour(hour)
                    .withMinute(minute)
                    .withSecond(second)

                _viewModel.endTime.postValue(updatedEndTime)
            },
            currentEndTime.hour,
            currentEndTime.minute,
            currentEndTime.second,
            true
        ).show()
    }

    override fun handleExportButton() {
        // Nothing is sent unless every check passes; the failures are shown on the fields or as a
        // toast.
        if (!validateFields()) return

        // EXE output needs confirmation through a dialog whose positive button calls export; MP4
        // exports at once.
        if (_viewModel.fileType == ExportFileType.eftEXE) showExeWarningDialog()
        else export()
    }

    override fun handleExportInfoButton() {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_export_clip_info_message)
            .setPositiveButton(R.string.dialog_export_clip_info_positive_button, null)

        requireMainActivity().createAlertDialog(dialog).show()
    }

    private fun validateFields(): Boolean {
        // Every check runs even after one fails, so all invalid fields show their errors together.
        // Each getter returns a string resource id or null.
        var valid = true

        _viewModel.clipNameError?.let {
            valid = false
            _binding.clipNameField.error = getString(it)
        }
        _viewModel.clipDescriptionError?.let {
            valid = false
            _binding.clipDescriptionField.error = getString(it)
        }
        _viewModel.clipDatesError?.let {
            valid = false
            // Date problems belong to no single field, so they are shown as a toast.
            UIUtility.displayToast(it, false, 0)
        }

        return valid
    }

    private fun showExeWarningDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_export_clip_exe_warning_message)
            .setNegativeButton(R.string.dialog_export_clip_exe_warning_negative_button, null)
            .setPositiveButton(R.string.dialog_export_clip_exe_warning_positive_button) { _, _ -> export() }

        requireMainActivity().createAlertDialog(dialog).show()
    }

    private fun export() {
        // The export runs in the view model's coroutine, and the screen navigates straight away
        // without waiting for it to finish.
        _viewModel.export()

        val clipAction =
            ExportClipFragmentDirections.actionExportClipFragmentToHostedClipsFragment().also {
                // Passes the current name to the hosted clips screen as a navigation argument.
                it.setNewClipName(_viewModel.name.value)
            }
        navigate(clipAction)
    }
}
