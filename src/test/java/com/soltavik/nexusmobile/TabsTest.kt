/*
 * Exercises the bottom tabs after logging in: switching them by title, badge counts from the
 * server and from a pushed alarm, and the logout confirmation raised by back. shownTabs gives the
 * visibility of the three tab containers in the order video, alarms, health, and badge reads the
 * numbers on the bottom bar. Both tests reach the tab screen the same way, so they differ only
 * from the back press on.
 */
package com.soltavik.nexusmobile

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

class TabsTest : AppTest() {

    @Test
    fun theTabsSwitchAndShowBadgesAndBackLogsOutAfterConfirming() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        // Right after login only the video container is visible.
        assertEquals(listOf(true, false, false), shownTabs())

        screen.tap(string(R.string.title_tab_alarms))
        assertEquals(listOf(false, true, false), shownTabs())
        screen.tap(string(R.string.title_tab_health))
        assertEquals(listOf(false, false, true), shownTabs())
        screen.tap(string(R.string.title_tab_video))
        assertEquals(listOf(true, false, false), shownTabs())

        // The health badge must reach 2 from server data, while alarms stays 0 until pushAlarm
        // adds one.
        eventually("the health badge") { badge(R.id.health_dashboard_tab) == 2 }
        assertEquals(0, badge(R.id.alarms_tab))
        pushAlarm()
        eventually("the alarms badge") { badge(R.id.alarms_tab) == 1 }

        screen.back()
        assertTrue(screen.texts().contains(string(R.string.dialog_confirm_logout_message)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(what = "the login screen") { destination == R.id.loginFragment }
    }

    @Test
    fun cancellingTheLogoutConfirmationKeepsTheSession() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }

        screen.back()
        screen.tap(string(R.string.cancel))
        assertFalse(screen.texts().contains(string(R.string.dialog_confirm_logout_message)))
        assertEquals(R.id.tabFragment, destination)
        // The persisted login flag stays true, so cancelling did not log out.
        assertTrue(com.soltavik.nexusmobile.utilities.PersistedVariables.loggedIn)
    }

    private fun bar() = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!

    /**
     * Order matches the expected lists. !! fails if a container is missing from the layout.
     */
    private fun shownTabs() = listOf(R.id.fragment_multi_screen, R.id.fragment_alarm_notifications_list, R.id.fragment_health_dashboard)
        .map { activity.findViewById<View>(it)!!.visibility == View.VISIBLE }

    /** The number a tab's badge shows; 0 when it shows none. */
    private fun badge(tab: Int) = bar().getBadge(tab)?.takeIf { it.isVisible }?.number ?: 0

    private fun pushAlarm() {
        // alarm_time_utc is the current instant cut to whole seconds: …T10:15:30.123Z becomes
        // …T10:15:30Z. An instant printed without a fraction already ends in Z, which removeSuffix
        // strips before Z is added back once.
        phone.push(mapOf(
            "alarm_type" to "1", "alarm_id" to "a1", "ncs_hardware_id" to "STANDIN-EMS-0001",
            "server_id" to "10", "server_name" to "Head Office", "channel_number" to "1",
            "channel_name" to "Lobby", "has_end_alarm" to "true", "alarm_end" to "false",
            "alarm_time_utc" to Instant.now().toString().substringBefore('.').removeSuffix("Z") + "Z",
            "server_timezone" to "America/New_York",
        ))
    }

}
