/*
 * Checks that a freshly started app, once settled, shows the login destination with its login
 * button.
 */
package com.soltavik.nexusmobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun theAppStartsOnTheLoginScreen() {
        screen.settle()
        assertEquals(R.id.loginFragment, destination)
        assertTrue(screen.texts().contains(string(R.string.button_login)))
    }
}
