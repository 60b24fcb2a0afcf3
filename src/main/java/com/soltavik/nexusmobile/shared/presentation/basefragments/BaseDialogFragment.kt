/*
 * A base class for Hilt-injected dialogs. On every resume it closes the dialog if the injected
 * session's infoSession is disposed. On dismiss it calls NexusMobileUIUtility.hideKeyboard.
 */
package com.soltavik.nexusmobile.shared.presentation.basefragments

import android.content.DialogInterface

import androidx.fragment.app.DialogFragment

import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.utilities.NexusMobileUIUtility

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment() {

    /**
     * Hilt injects this during attach, before onResume reads it.
     */
    @Inject
    lateinit var sessionHandler: SessionHandler


    override fun onResume() {
        super.onResume()
        // This runs on each resume, so a dialog coming back after its session was disposed is
        // closed instead of shown.
        if(sessionHandler.infoSession.isDisposed){
            dialog?.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        NexusMobileUIUtility.hideKeyboard()
    }

}
