/*
 * Backs the change-password screen: each edit to the new-password text is mapped into per-rule
 * booleans and an error string resource id, while the confirm-field error is recomputed whenever
 * either field changes. Submitting stores the entered password and sends it through InfoSession.
 * After the delegate reports success, handleSuccessfulPasswordChange writes that stored password
 * into the session's ems record, saves it and requests views. sendChangePasswordRequest must
 * therefore run before handleSuccessfulPasswordChange, or an empty password is saved.
 */
package com.soltavik.nexusmobile.features.auth.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.soltavik.core.PasswordRequirements
import com.soltavik.emsinterface.model.ems.EmsRepository
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nexusmobile.utilities.PersistedVariables
import com.soltavik.nvpinterface.utilities.Interfaces
import com.soltavik.nvpinterface.utilities.hasRequirements
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val _infoSession: InfoSession,
    private val _emsRepository: EmsRepository
) : ViewModel() {

    val passwordRequirements: PasswordRequirements? = _infoSession.passwordRequirements

    val newPasswordFieldText = MutableLiveData("")
    val confirmNewPasswordFieldText = MutableLiveData("")

    /*
        Password Requirement Reactive Variables
     */
    val minLengthReqMet: LiveData<Boolean> = newPasswordFieldText.map {
        // A minimumLength of 1 or less counts as no rule; with minimumLength 8, "abc" gives false
        // and "abcdefgh" gives true.
        passwordRequirements == null || !(passwordRequirements.minimumLength > 1) || it.length >= passwordRequirements.minimumLength
    }

    val lowerCaseReqMet: LiveData<Boolean> = newPasswordFieldText.map {
        passwordRequirements == null || !passwordRequirements.requiresLowerCase || it.any { char -> char.isLowerCase() }
    }

    val upperCaseReqMet: LiveData<Boolean> = newPasswordFieldText.map {
        passwordRequirements == null || !passwordRequirements.requiresUpperCase || it.any { char -> char.isUpperCase() }
    }

    val numberReqMet: LiveData<Boolean> = newPasswordFieldText.map {
        passwordRequirements == null || !passwordRequirements.requiresNumber || it.any { char -> char.isDigit() }
    }

    val specialCharReqMet: LiveData<Boolean> = newPasswordFieldText.map {
        // A null or blank special-character list counts as met, so the non-null assertions are
        // reached only when the list has content.
        passwordRequirements?.specialCharacters.isNullOrBlank() || it.any { char -> passwordRequirements!!.specialCharacters!!.contains(char) }
    }

    /*
        Field Error Variables
     */
    val newPasswordFieldError: LiveData<Int?> = newPasswordFieldText.map { getNewPasswordFieldError(it) }
    /**
     * Two sources are needed so that editing the first field after the confirm field still
     * refreshes the mismatch error.
     */
    val confirmNewPasswordFieldError: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(newPasswordFieldText) { value = getConfirmNewPasswordError(it, confirmNewPasswordFieldText.value) }
        addSource(confirmNewPasswordFieldText) { value = getConfirmNewPasswordError(newPasswordFieldText.value, it) }
    }

    /**
     * Set at send time and read on success, so the saved password is the one actually sent even if
     * the fields change in between.
     */
    var requestedPassword = "" // temporary storage for responses

    /* Functions */
    fun showPasswordRequirements(): Boolean = passwordRequirements?.hasRequirements() ?: false

    fun sendChangePasswordRequest() {
        // A null field value sends nothing and leaves requestedPassword unchanged.
        newPasswordFieldText.value?.let {
            requestedPassword = it
            _infoSession.sendChangePassword(requestedPassword)
        }
    }

    /**
     * The ems record is changed in memory before being passed to update, then the views request
     * follows.
     */
    fun handleSuccessfulPasswordChange() = viewModelScope.launch{
        PersistedVariables.loggedIn = true
        _infoSession.ems.setLastUsedTimeToNow()
        _infoSession.ems.password = requestedPassword

        _emsRepository.update(_infoSession.ems)

        _infoSession.sendGetViewsRequest()
    }

    fun setPasswordChangeResponseDelegate(delegate: Interfaces.PasswordChangedResponseDelegate?) {
        _infoSession.setPasswordChangeDelegate(delegate)
    }

    fun fieldsAreValid(): Boolean {
        // Any null value counts as no error, including one never computed because nothing observed
        // that LiveData.
        return newPasswordFieldError.value == null && confirmNewPasswordFieldError.value == null
    }

    /*
        Helper Functions
     */
    private fun getNewPasswordFieldError(newPasswordFieldText: String?): Int? {
        // Checks run in order and the first failure wins: with minimumLength 8 and uppercase
        // required, "abc" returns the minimum-length error.
        if (newPasswordFieldText.isNullOrBlank()) {
            return R.string.error_text_field_blank
        }

        // Reusing the stored current password is rejected before any requirement is checked.
        if(newPasswordFieldText == _infoSession.ems.password){
            return R.string.error_new_password_same_as_current
        }

        if (passwordRequirements == null) {
            return null
        }

        if (passwordRequirements.minimumLength > newPasswordFieldText.length) {
            return R.string.error_new_password_requires_minimum_length
        }

        if (passwordRequirements.requiresLowerCase && newPasswordFieldText.none { it.isLowerCase() }) {
            return R.string.label_change_password_requirements_lowercase
        }

        if (passwordRequirements.requiresUpperCase && newPasswordFieldText.none { it.isUpperCase() }) {
            return R.string.label_change_password_requirements_uppercase
        }

        if (passwordRequirements.requiresNumber && newPasswordFieldText.none { it.isDigit() }) {
            return R.string.label_change_password_requirements_number
        }

        if (passwordRequirements.specialCharacters.isNotEmpty() && newPasswordFieldText.none { passwordRequirements.specialCharacters.contains(it) }) {
            return R.string.error_new_password_requires_special_characters
        }

        return null
    }

    private fun getConfirmNewPasswordError(newPasswordFieldText: String?, confirmNewPasswordFieldText: String?): Int? {
        return when {
            // A blank confirm field reports blank rather than a mismatch: "abc" versus "" gives
            // the blank error.
            confirmNewPasswordFieldText.isNullOrBlank() -> R.string.error_text_field_blank
            newPasswordFieldText != confirmNewPasswordFieldText -> R.string.error_new_passwords_do_not_match
            else -> null
        }
    }
}
