/*
 * Holds the export form's state as LiveData and turns it into an export request. The three error
 * getters re-check the current values on every read. Each returns a string resource id for the
 * first problem found, or null when the values are valid. The fragment reads them before calling
 * export. export sends the name, times, description and chosen file type through the session
 * handler's info session for the selected video session.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.core.ExportFileType
import com.soltavik.core.swigWrappers
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.data.SessionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ExportClipViewModel @Inject constructor(
    private val _sessionHandler: SessionHandler
) : ViewModel() {

    companion object {
        /**
         * Names may contain only ASCII letters, digits, dot, underscore, hyphen and space.
         */
        const val VALID_NAME_CHARS =
            "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM._- "
        /**
         * Descriptions may contain any character except ampersand and equals sign.
         */
        const val RESTRICTED_DESCRIPTION_CHARS = "&="
    }

    val startTime = MutableLiveData<ZonedDateTime>()
    val endTime = MutableLiveData<ZonedDateTime>()
    val name = MutableLiveData<String>()
    /**
     * Starts empty, so a description the user never edits passes validation.
     */
    val description = MutableLiveData("")
    val mp4Checked = MutableLiveData(true)
    val exeChecked = MutableLiveData(false)

    /**
     * Any value of mp4Checked other than false, including null, selects MP4; EXE is chosen only
     * when it is false.
     */
    val fileType: ExportFileType
        get() = if (mp4Checked.value != false) ExportFileType.eftMP4 else ExportFileType.eftEXE

    val clipNameError: Int?
        get() {
            // The checks run in order: missing, blank (whitespace only), then any character
            // outside VALID_NAME_CHARS. For example, "clip#1" gets the special-characters error.
            val clipName = name.value ?: return R.string.toast_export_clip_invalid_name
            if (clipName.isBlank()) return R.string.toast_export_clip_blank_name
            if (clipName.any { it !in VALID_NAME_CHARS }) return R.string.toast_export_clip_name_special_chars

            return null
        }
    val clipDescriptionError: Int?
        get() {
            val clipDescription = description.value ?: return R.string.toast_export_clip_invalid_description
            if (clipDescription.any { it in RESTRICTED_DESCRIPTION_CHARS }) return R.string.toast_export_clip_description_special_chars

            return null
        }
    val clipDatesError: Int?
        get() {
            val clipStartTime = startTime.value ?: return R.string.toast_export_clip_invalid_start_time
            val clipEndTime = endTime.value ?: return R.string.toast_export_clip_invalid_end_time

            // Negative when the end comes before the start, and 0 ms when both are equal; both
            // cases fail the second check below. Spans above the maximum are reported as too long
            // first.
            val clipDurationMillis = Duration.between(clipStartTime, clipEndTime).toMillis()
            if (clipDurationMillis > swigWrappers.getMAX_VIDEO_LENGTH_MILLISECONDS()) return R.string.toast_export_clip_too_long
            if (clipDurationMillis <= 0) return R.string.toast_export_clip_start_before_end

            return null
        }

    /**
     * Launched in viewModelScope, so it is tied to this view model's lifetime. The returned Job
     * lets a caller wait for it or cancel it.
     */
    fun export(): Job = viewModelScope.launch {
        _sessionHandler.infoSession.sendExportHostedClipCommand(
            _sessionHandler.selectedVideoSession,
            name.value,
            startTime.value,
            endTime.value,
            description.value,
            fileType
        )
    }

}
