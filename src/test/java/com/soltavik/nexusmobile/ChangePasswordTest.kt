/*
 * Checks the forced change-password screen, reached by logging in as newuser with changeme. It
 * covers the live requirement rows, the validation on submit, and that a new password leads to the
 * tab screen, is stored on the last-used EMS and works for the next login. Whether a requirement
 * is met is read from the colour of its drawn icon. Field errors are read from the TextInputLayout
 * whose hint matches. Both are found by walking the view tree from the window's decor view.
 */
package com.soltavik.nexusmobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.soltavik.emsinterface.model.ems.EmsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChangePasswordTest : AppTest() {
    /**
     * This password meets every row: it has 11 characters, lowercase and uppercase letters,
     * digits, and # from the special set.
     */
    private val newPassword = "Secure#2026"

    @Test
    fun aUserWhoMustChangeThePasswordSetsANewOneAndReachesTheTabScreen() {
        openChangePassword()
        // The rows are built from the same format strings the screen uses, with 8 and the special
        // set as arguments, so each text equals a shown row exactly.
        val rows = listOf(string(R.string.label_change_password_minimum_length, 8),
            string(R.string.label_change_password_requirements_lowercase),
            string(R.string.label_change_password_requirements_uppercase),
            string(R.string.label_change_password_requirements_number),
            string(R.string.label_change_password_requirements_special_characters, "!@#$%^&*"))
        assertEquals(listOf(false, false, false, false, false), rows.map(::met))
        screen.type("abC", string(R.string.hint_new_password))
        // Worked case: abC has a lowercase and an uppercase letter, but only 3 characters, no
        // digit and no special character.
        assertEquals(listOf(false, true, true, false, false), rows.map(::met))
        screen.type(newPassword, string(R.string.hint_new_password))
        assertEquals(listOf(true, true, true, true, true), rows.map(::met))

        screen.type(newPassword, string(R.string.hint_confirm_new_password))
        submit()
        eventually("the tab screen") { destination == R.id.tabFragment }
        eventually("the new password saved on the EMS") {
            EmsRepository.getInstance(activity).getLastUsedEms()?.password == newPassword
        }

        // Logging out and back in with the new password shows that the server accepted it, not
        // only the screen.
        activity.logout()
        waitFor(what = "the login screen") { destination == R.id.loginFragment }
        logIn("newuser", newPassword)
        eventually("the tab screen with the new password") { destination == R.id.tabFragment }
    }

    @Test
    fun submitRefusesABlankReusedOrMismatchedPassword() {
        openChangePassword()
        // With both fields empty, each field gets the blank error.
        submit()
        assertEquals(string(R.string.error_text_field_blank), error(R.string.hint_new_password))
        assertEquals(string(R.string.error_text_field_blank), error(R.string.hint_confirm_new_password))

        // changeme is the current password from openChangePassword, so the same-as-current error
        // appears even though both fields match.
        screen.type("changeme", string(R.string.hint_new_password))
        screen.type("changeme", string(R.string.hint_confirm_new_password))
        submit()
        assertEquals(string(R.string.error_new_password_same_as_current), error(R.string.hint_new_password))

        screen.type(newPassword, string(R.string.hint_new_password))
        screen.type("Secure#2025", string(R.string.hint_confirm_new_password))
        submit()
        // On a mismatch the new-password field carries no error; only the confirm field does.
        assertEquals(null, error(R.string.hint_new_password))
        assertEquals(string(R.string.error_new_passwords_do_not_match), error(R.string.hint_confirm_new_password))

        // Waiting a second shows that no navigation follows the refused submits.
        screen.wait(1.0)
        assertEquals(R.id.changePasswordFragment, destination)
    }

    private fun openChangePassword() {
        logIn("newuser", "changeme")
        eventually("the change-password screen") { destination == R.id.changePasswordFragment }
    }

    private fun submit() {
        // Clicks the button's View directly; settle then runs the work that the click queued.
        activity.findViewById<View>(R.id.change_password_submit_button)!!.performClick()
        screen.settle()
    }

    /**
     * Lists the view and all its descendants depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Takes the first TextInputLayout whose hint equals the given string; the result is null when
     * the layout shows no error.
     */
    private fun error(hint: Int) = views(activity.window.decorView).filterIsInstance<TextInputLayout>()
        .first { it.hint?.toString() == string(hint) }.error?.toString()

    /** Whether the requirement row shows the green check (true) or the red error icon (false). */
    private fun met(row: String): Boolean {
        // The start compound drawable of the first TextView whose text equals the row is that
        // row's icon.
        val icon = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == row }
            .compoundDrawablesRelative[0]!!
        // The icon is drawn at its own bounds into a bitmap, so its pixels can be compared with
        // colour resources.
        val bmp = Bitmap.createBitmap(icon.bounds.width(), icon.bounds.height(), Bitmap.Config.ARGB_8888)
        icon.draw(Canvas(bmp))
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // Green is checked first; a row showing neither colour fails the test instead of counting
        // as unmet.
        return when {
            pixels.any { it == activity.getColor(R.color.videoStateLiveColor) } -> true
            pixels.any { it == activity.getColor(R.color.notificationRed) } -> false
            else -> error("the row '$row' shows neither icon")
        }
    }

}
