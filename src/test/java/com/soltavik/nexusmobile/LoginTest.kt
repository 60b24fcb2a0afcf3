/*
 * Covers the login screen: a valid login reaches the tab screen, and a second EMS chosen in the
 * picker is recorded as last used together with its username. A wrong password shows the failure
 * dialog and stays on the login screen. With a blank username the login button is disabled, and
 * the keyboard action reports the reason.
 */
package com.soltavik.nexusmobile

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performImeAction
import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun loggingInToTheChosenEmsOpensTheTabScreen() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
    }

    @Test
    fun theChosenEmsIsTheOneLoggedInTo() {
        val repository = EmsRepository.getInstance(activity)
        // insert suspends, so runBlocking waits for it. The repository list must show both entries
        // before the EMS picker is opened.
        runBlocking { repository.insert(Ems(name = "Backup", ip = "127.0.0.2", port = 8443)) }
        eventually("the second EMS") { repository.emsList.value?.size == 2 }

        // Tapping the current EMS text opens the choice list, where each entry reads as its name
        // followed by its address in parentheses.
        screen.tap(STAND_IN_EMS.toString())
        screen.tap("Backup (127.0.0.2)")
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }

        eventually("the chosen EMS marked last used") { repository.getLastUsedEms()?.name == "Backup" }
        assertEquals("admin", repository.getLastUsedEms()?.username)
    }

    @Test
    fun aWrongPasswordIsShownAndKeepsTheLoginScreen() {
        logIn(password = "wrong")
        eventually("the failure dialog") {
            screen.texts().containsAll(listOf(string(R.string.title_login_failed), "Invalid username or password."))
        }

        screen.tap(string(R.string.ok))
        // Dismissing the dialog leaves navigation on the login screen and removes the failure
        // title.
        assertEquals(R.id.loginFragment, destination)
        assertTrue(screen.texts().none { it == string(R.string.title_login_failed) })
    }

    @Test
    fun aBlankUsernameKeepsLogInDisabledAndTheGoKeySaysWhy() {
        eventually("the chosen EMS on the login screen") { STAND_IN_EMS.toString() in screen.texts() }
        // Only the password is typed, so the username field stays blank.
        screen.type("admin123", string(R.string.hint_password))
        compose.onNode(hasText(string(R.string.button_login)) and hasClickAction()).assertIsNotEnabled()

        // The keyboard action on the password field still attempts the login the disabled button
        // blocks. The half-second wait lets the failure dialog appear.
        compose.onNode(hasSetTextAction() and hasText(string(R.string.hint_password))).performImeAction()
        screen.wait(0.5)
        assertTrue(screen.texts().containsAll(listOf(string(R.string.title_login_failed), "Username cannot be blank.")))
        assertEquals(R.id.loginFragment, destination)
    }

    private val compose get() = composeRule
}

