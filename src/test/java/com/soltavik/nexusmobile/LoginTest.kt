package com.soltavik.nexusmobile

import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun loggingInToTheChosenEmsOpensTheTabScreen() {
        logIn()
        waitFor(what = "the tab screen") { destination == R.id.tabFragment }
    }
}
