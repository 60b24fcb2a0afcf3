package com.soltavik.nexusmobile.features.auth.changepassword

// Handles button OnClick events triggered from the UI.
interface ChangePasswordActionsHandler {
    /**
     * Also runs on the system back press, not only from the button.
     */
    fun handleCancelButton()
    fun handleSubmitButton()
}
