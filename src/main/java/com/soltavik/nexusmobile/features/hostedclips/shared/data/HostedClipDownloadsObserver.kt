/*
 * Watches the download provider for changes on the main thread and reports failed clip downloads
 * to the user. Each onChange call scans every row the DownloadManager returns. For each row whose
 * status is failed or successful, it passes the row id to the session's
 * hostedClipDownloadCompleted check. Ids that pass the check are queried again one at a time, and
 * only a non-successful status leads to a blocking dialog. The dialog shows a text reason built
 * from the row's reason code.
 */
package com.soltavik.nexusmobile.features.hostedclips.shared.data

import android.app.DownloadManager
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AlertDialog

import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.shared.data.SessionHandler

/**
 * Passing a main-looper Handler to ContentObserver makes onChange run on the main thread, which is
 * the thread the AlertDialog is built and shown from.
 */
class HostedClipDownloadsObserver(
    private val _context: Context,
    private val _sessionHandler: SessionHandler
) : ContentObserver(Handler(Looper.getMainLooper())) {

    /**
     * The !! makes construction throw if the system returns no DownloadManager.
     */
    private val _downloadManager: DownloadManager = _context.getSystemService(DownloadManager::class.java)!!

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        // The query has no filter, so every download row the manager returns is walked on each
        // change notification.
        val query = DownloadManager.Query()
        val c: Cursor = _downloadManager.query(query)
        // The early return is needed because the do-while below reads the current row before
        // checking whether a row exists.
        if (c.count == 0) {
            c.close()
            return
        }

        c.moveToFirst()
        do {
            val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
            when (status) {
                // Pending, running and paused rows fall through and are ignored, so only terminal
                // states reach the session check.
                DownloadManager.STATUS_FAILED, DownloadManager.STATUS_SUCCESSFUL -> {
                    val id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID))

                    // Only handle a finished download the session hasn't handled yet
                    if (_sessionHandler.infoSession.hostedClipDownloadCompleted(id)) {
                        handleDownloadCompleted(id)
                    }
                }
            }
        } while (c.moveToNext())

        c.close()
    }

    private fun handleDownloadCompleted(downloadId: Long) {
        // The id is queried again to read the status and reason columns of that single row.
        val query: DownloadManager.Query = DownloadManager.Query().setFilterById(downloadId)
        val c: Cursor = _downloadManager.query(query)
        c.moveToFirst()

        val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
        // A successful download produces no UI. Only a failure, for example a reason of
        // ERROR_INSUFFICIENT_SPACE, reaches the dialog.
        if (status != DownloadManager.STATUS_SUCCESSFUL) {
            val reasonFailed = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON))
            showDownloadFailedDialog(reasonFailed)
        }
        c.close()
    }

    private fun showDownloadFailedDialog(reasonFailed: Int) {
        // Running out of space gets its own message. Any other reason is formatted into the
        // general message by name.
        val message = if (reasonFailed == DownloadManager.ERROR_INSUFFICIENT_SPACE) {
            _context.getString(R.string.dialog_hosted_clip_download_failed_message_no_space)
        } else {
            _context.getString(R.string.dialog_hosted_clip_download_failed_message, reasonFailedToString(reasonFailed))
        }

        // Because setCancelable(false) is set, back presses and outside touches do not close the
        // dialog, so only the OK button dismisses it.
        AlertDialog.Builder(_context)
            .setTitle(R.string.dialog_hosted_clip_download_failed_title)
            .setMessage(message)
            .setNeutralButton(android.R.string.ok, null)
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * A code matching no branch yields "Reason not found" rather than an exception.
     */
    private fun reasonFailedToString(reasonFailed: Int): String {
        return when (reasonFailed) {
            1000 -> "ERROR_UNKNOWN"
            1001 -> "ERROR_FILE_ERROR"
            1002 -> "ERROR_UNHANDLED_HTTP_CODE"
            1004 -> "ERROR_HTTP_DATA_ERROR"
            1005 -> "ERROR_TOO_MANY_REDIRECTS"
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> "ERROR_INSUFFICIENT_SPACE"
            1007 -> "ERROR_DEVICE_NOT_FOUND"
            1008 -> "ERROR_CANNOT_RESUME"
            1009 -> "ERROR_FILE_ALREADY_EXISTS"
            else -> "Reason not found"
        }
    }

    companion object {
        @JvmField
        val URI: Uri = Uri.parse(URI_ALL_DOWNLOADS)

        private const val URI_ALL_DOWNLOADS = "content://downloads/all_downloads"
    }
}
