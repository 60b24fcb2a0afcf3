/*
 * Logs in, drops the connection through Phone and waits for the connection-lost dialog, then
 * checks both of its buttons. Reconnecting clears the dialogs and keeps the tab screen. Logging
 * out returns to the login screen without the dialog.
 */
package com.soltavik.nexusmobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConnectionLostTest : AppTest() {
    @Test
    fun aLostConnectionOffersReconnectingAndReconnects() {
        loseConnection()
        screen.tap(string(R.string.dialog_connection_lost_positive_button))
        // The reconnecting message is already shown right after the tap, before the dialogs close.
        assertTrue(screen.texts().contains(string(R.string.dialog_reconnecting_message)))

        waitFor(what = "the dialogs gone") { !screen.texts().contains(string(R.string.dialog_connection_lost_title)) }
        assertEquals(R.id.tabFragment, destination)
    }

    @Test
    fun logOutInTheConnectionLostDialogReturnsToTheLoginScreen() {
        loseConnection()
        screen.tap(string(R.string.dialog_connection_lost_negative_button))
        waitFor(what = "the login screen") { destination == R.id.loginFragment }
        assertFalse(screen.texts().contains(string(R.string.dialog_connection_lost_title)))
    }

    private fun loseConnection() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        phone.dropConnection()
        // Waits for both the message and the positive button, so the dialog is fully shown before
        // a test taps it.
        waitFor(what = "the connection-lost dialog") {
            screen.texts().containsAll(listOf(string(R.string.dialog_connection_lost_message), string(R.string.dialog_connection_lost_positive_button)))
        }
    }
}
