/*
 * Robolectric tests that push alarm payloads built by push and check the results in three places.
 * They read the stored alarms straight from the Room DAO through alarms(), check the screen texts
 * and navigation destination, and check the launcher badge broadcasts. Most tests log in and wait
 * for the tab screen before pushing. Tests that check only the store push without logging in. One
 * test swaps in a version-3 database before reading it back.
 */
package com.soltavik.nexusmobile

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.soltavik.nexusmobile.features.alarmnotification.data.local.AlarmNotificationRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class AlarmsTest : AppTest() {
    /**
     * Every payload from push carries this hardware id. The launch-intent test uses it as the
     * known EMS and uses "ELSEWHERE" as an unknown one.
     */
    private val hardwareId = "STANDIN-EMS-0001"

    @Test
    fun aPushedAlarmIsListedAndOpensItsVideoAcknowledged() {
        // The badge receiver is registered first. lastBadgeCount then expects 1 after one
        // unacknowledged push and 0 once the alarm is opened.
        listenForBadge()
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        push("a1")
        eventually("the launcher badge at 1") { lastBadgeCount() == 1 }

        screen.tap(string(R.string.title_tab_alarms))
        val title = screen.texts().first { it.startsWith("Motion alarm at") }
        screen.tap(title)
        // Arrival is judged by the current destination's parent graph, not by the destination id
        // itself.
        waitFor(what = "the single screen") { navController.currentDestination?.parent?.id == R.id.singleScreenTabFragmentGraph }
        // Opening the alarm is expected to acknowledge it, which also brings the badge back to 0.
        eventually("the acknowledgement") { alarms().single().isAcknowledged }
        eventually("the badge at 0") { lastBadgeCount() == 0 }
    }

    @Test
    fun theToolbarMenuExpandsCollapsesAcknowledgesAndClearsAll() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        push("a1")
        // This alarm differs from a1 only in channel number and name. Expanding the rows must
        // therefore show both ": Lobby" and ": Front Door".
        push("a2", channel = 2, channelName = "Front Door")
        eventually("the stored alarms") { alarms().size == 2 }
        screen.tap(string(R.string.title_tab_alarms))
        eventually("two rows") { screen.texts().count { it.startsWith("Motion alarm at") } == 2 }

        screen.menu(string(R.string.label_menu_item_expand_notifications))
        assertTrue(screen.texts().containsAll(listOf(": Lobby", ": Front Door", ": Stand-in (127.0.0.1)")))
        screen.menu(string(R.string.label_menu_item_collapse_notifications))
        assertFalse(screen.texts().contains(": Lobby"))

        // Acknowledge-all and clear-all each ask for confirmation, answered here by tapping OK.
        screen.menu(string(R.string.menu_item_acknowledge_notifications))
        screen.tap(string(R.string.ok))
        eventually("all acknowledged") { alarms().all { it.isAcknowledged } }

        screen.menu(string(R.string.menu_item_clear_notifications))
        screen.tap(string(R.string.ok))
        eventually("the empty list") { screen.texts().contains(string(R.string.label_no_notifications_enabled)) }
        assertTrue(alarms().isEmpty())
    }

    @Test
    fun aNotificationLaunchIntentOpensItsAlarmOrWarnsOfAnUnknownEms() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        push("a1")
        eventually("the stored alarm") { alarms().size == 1 }

        // Simulates a notification launch. A known hardware id is expected to select and expand
        // alarm a1, which reveals its server text.
        controller.newIntent(Intent().putExtra("alarm_id", "a1").putExtra("ncs_hardware_id", hardwareId))
        eventually("the alarm selected and expanded") { screen.texts().contains(": Head Office") }

        // An unknown hardware id is expected to show the deleted-EMS dialog at once, so it is
        // checked without eventually.
        controller.newIntent(Intent().putExtra("alarm_id", "a9").putExtra("ncs_hardware_id", "ELSEWHERE"))
        assertTrue(screen.texts().contains(string(R.string.dialog_notification_deleted_ems_title)))
    }

    @Test
    fun theStoreKeepsAlarmStartsAndEndsThemByIdAndDropsUnknownEnds() {
        // Truncating to whole seconds matters because UTC formats without fractions. An instant of
        // x.734 s travels as x s, so only a truncated start can equal the stored startTimeUtc.
        val start = Instant.now().truncatedTo(ChronoUnit.SECONDS).minus(2, ChronoUnit.MINUTES)
        push("a1", time = start)
        // Neither an end for an id never started nor a start with has_end_alarm false is expected
        // to be stored, leaving only a1.
        push("lone-end", ended = true)
        push("no-end-info", hasEnd = false)
        eventually("the stored start") { alarms().size == 1 }
        assertTrue(alarms().single().isAlarming)

        val end = start.plus(1, ChronoUnit.MINUTES)
        // An end for a1 is expected to update the existing row: alarming stops, the start is kept
        // and endTimeUtc becomes end.
        push("a1", ended = true, time = end)
        eventually("the ended alarm") { !alarms().single().isAlarming }
        val alarm = alarms().single()
        assertEquals(start.toEpochMilli(), alarm.startTimeUtc)
        assertEquals(end.toEpochMilli(), alarm.endTimeUtc)
    }

    @Test
    fun alarmsStillAlarmingAfterThirtyMinutesAreEndedByTheActivitysCleanup() {
        // Alarms 31 and 29 minutes old sit on either side of the thirty-minute limit the test name
        // gives.
        push("old", time = Instant.now().minus(31, ChronoUnit.MINUTES))
        push("recent", time = Instant.now().minus(29, ChronoUnit.MINUTES))
        eventually("the stored alarms") { alarms().size == 2 }

        // Pausing and resuming the activity triggers the cleanup. Only the 31-minute alarm should
        // then stop alarming.
        controller.pause().resume()
        eventually("the old alarm ended") { alarms().none { it.airshipId == "old" && it.isAlarming } }
        assertTrue(alarms().single { it.airshipId == "recent" }.isAlarming)
    }

    @Test
    fun alarmsStoredBeforeVersionFourSurviveTheDatabaseUpgrade() {
        // Builds a version-3 database: the old m-prefixed schema, its unique airship-id index and
        // one row. Reading that row through the current DAO shows the upgrade kept the id and
        // server name.
        replaceWithOldDatabase(AlarmNotificationRoomDatabase::class.java, "s_Instance", "alarm_notification_database", 3,
            "CREATE TABLE alarm_notification_table(mID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +
                "mAirshipID TEXT, mStartTimeUTC INTEGER, mEndTimeUTC INTEGER, mServerTimeZone TEXT, mServerID INTEGER NOT NULL, " +
                "mServerName TEXT, mChannelNumber INTEGER NOT NULL, mAlarmType INTEGER NOT NULL, mIsAlarming INTEGER NOT NULL, " +
                "mAcknowledged INTEGER NOT NULL, mHasEndAlarm INTEGER NOT NULL, mAlarmSeverity TEXT)",
            "CREATE UNIQUE INDEX index_alarm_notification_table_mAirshipID ON alarm_notification_table(mAirshipID)",
            "INSERT INTO alarm_notification_table(mAirshipID, mServerID, mServerName, mChannelNumber, mAlarmType, " +
                "mIsAlarming, mAcknowledged, mHasEndAlarm, mAlarmSeverity) VALUES ('v3', 10, 'Head Office', 1, 1, 0, 1, 1, 'normal')")

        val alarm = alarms().single()
        assertEquals("v3", alarm.airshipId)
        assertEquals("Head Office", alarm.serverName)
    }

    private fun push(
        id: String, hasEnd: Boolean = true, ended: Boolean = false, time: Instant = Instant.now(),
        channel: Int = 1, channelName: String = "Lobby",
    ) {
        // Every value is sent as a string. Booleans and the channel number are turned into text,
        // and the time is formatted by UTC.
        phone.push(mapOf(
            "alarm_type" to "1", "alarm_id" to id, "ncs_hardware_id" to hardwareId,
            "server_id" to "10", "server_name" to "Head Office", "channel_number" to "$channel",
            "channel_name" to channelName, "has_end_alarm" to "$hasEnd", "alarm_end" to "$ended",
            "alarm_time_utc" to UTC.format(time), "server_timezone" to "America/New_York",
        ))
    }

    /**
     * Blocks the test thread to read the current rows directly from the database, bypassing the
     * UI.
     */
    private fun alarms() = runBlocking {
        AlarmNotificationRoomDatabase.getDatabase(ApplicationProvider.getApplicationContext())
            .alarmNotificationDao().getAlarmNotificationList()
    }

    /** A launcher that takes ShortcutBadger's default badge broadcast. */
    private fun listenForBadge() {
        val pm = shadowOf(activity.packageManager)
        val launcher = ComponentName(activity.packageName, "BadgeReceiver")
        pm.addReceiverIfNotPresent(launcher)
        pm.addIntentFilterForReceiver(launcher, IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"))
    }

    /**
     * This is null before any badge broadcast and -1 when the count extra is missing, so
     * eventually keeps waiting in both cases.
     */
    private fun lastBadgeCount() = shadowOf(activity.application).broadcastIntents
        .lastOrNull { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }?.getIntExtra("badge_count", -1)


    private companion object {
        // Formats an Instant as whole-second UTC text ending in a literal Z. Any fraction of a
        // second is dropped.
        val UTC: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
    }
}
