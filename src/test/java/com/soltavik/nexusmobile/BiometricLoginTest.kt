/*
 * Checks the login screen's biometric button in the real app. Each test first logs in with a
 * password and logs out, so that the last-used EMS holds credentials. It then sets device security
 * and biometric availability through Phone. Finally it checks either that the Robolectric
 * biometric prompt leads to the tab screen, or that a refusal dialog leaves the login screen in
 * place.
 */
package com.soltavik.nexusmobile

import com.soltavik.emsinterface.model.ems.EmsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowBiometricPrompt

class BiometricLoginTest : AppTest() {

    @Test
    fun aBiometricMatchLogsInWithTheCredentialsOfTheLastLogin() {
        // Both a secured device and enrolled biometrics are set, so the tap reaches a prompt
        // rather than a refusal dialog.
        setDevice(secure = true, biometrics = true)
        logInOnceAndLogOut()

        screen.tap(string(R.string.cont_desc_button_biometric_auth))
        waitFor(what = "the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Completing the shadow prompt as a match lets the app log in with the credentials stored
        // on the last-used EMS.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        eventually("the tab screen") { destination == R.id.tabFragment }
    }

    @Test
    fun biometricLoginIsRefusedOnAnUnsecuredDeviceOrWithoutBiometrics() {
        setDevice(secure = false, biometrics = true)
        logInOnceAndLogOut()
        screen.tap(string(R.string.cont_desc_button_biometric_auth))
        assertTrue(screen.texts().contains(string(R.string.biometric_authentication_not_secured_message)))
        // Dismisses the refusal dialog so that the second tap lands on the login screen's button
        // again.
        screen.tap(string(R.string.ok))

        setDevice(secure = true, biometrics = false)
        screen.tap(string(R.string.cont_desc_button_biometric_auth))
        assertTrue(screen.texts().contains(string(R.string.title_biometric_auth_error)))
        // A refused attempt opens no prompt and leaves navigation on the login screen.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertEquals(R.id.loginFragment, destination)
    }

    /** A successful login stores the credentials on the EMS, which the biometric login uses. */
    private fun logInOnceAndLogOut() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        activity.logout()
        waitFor(what = "the login screen") { destination == R.id.loginFragment }
        // Room writes on a real thread, so this polls with a short real sleep until the last-used
        // EMS holds the password that logIn typed.
        waitFor(what = "the stored credentials") {
            EmsRepository.getInstance(activity).getLastUsedEms()?.password == "admin123" || run { Thread.sleep(25); false }
        }
    }

    private fun setDevice(secure: Boolean, biometrics: Boolean) {
        phone.deviceSecure(secure)
        phone.biometrics(biometrics)
    }
}
