/*
 * Drives the single-camera screen end to end in a Robolectric sandbox. Each test first goes
 * through openSingleScreen, which logs in, adds a camera to the grid and taps its tile until the
 * single screen opens. It then checks either the StubServer's camera state or the frames of the
 * returned VideoSession. Touches go straight to views through press, release and drag, which share
 * downTime, so every move and up event belongs to the gesture started by the last down. The PTZ
 * position and preset names are read from the server by reflection through cameraState.
 */
package com.soltavik.nexusmobile

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import com.soltavik.nexusmobile.features.singlescreen.DrawImageView
import com.soltavik.nexusmobile.features.singlescreen.TimelineView
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.shared.data.repository.PreferenceRepositoryImpl
import com.soltavik.nvpinterface.model.sessions.VideoSession
import com.soltavik.stubs.StubServer
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

// The presets test leaves Compose in the sandbox busy for the tests after it, so it runs last (by its name).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SingleScreenTest : AppTest() {

    @Test
    fun ptzModesMoveTheCameraAndZoomButtonsZoomIt() {
        openSingleScreen()
        // In pan-tilt mode a held finger keeps the camera moving. The assertions below treat index
        // 0 of ptzPosition as pan and index 2 as zoom.
        screen.tap(string(R.string.label_ptz_pan_tilt))
        val video = view<DrawImageView>()
        // Coordinates are local to the view because touch dispatches straight to it, so x = 5 is
        // near its left edge. press idles the main looper 200 ms after the down event before
        // returning.
        press(video, 5f, video.height / 2f)
        screen.wait(1.0)
        assertTrue("pressing the left edge pans left", ptzPosition()[0] < -0.1)
        release(video, 5f, video.height / 2f)
        // The pan right after the finger lifts is the reference. One second later it must still
        // match within 1e-6, so any movement after the up event fails the test.
        val stopped = ptzPosition()[0]
        screen.wait(1.0)
        assertEquals("lifting the finger stops the camera", stopped, ptzPosition()[0], 1e-6)
        // screen.swipe takes screen coordinates, unlike press and release, so the view's on-screen
        // origin is added. The swipe spans the width less 20 px at each side.
        val at = IntArray(2).also { video.getLocationOnScreen(it) }
        screen.swipe(at[0] + 20f, at[1] + video.height / 2f, at[0] + video.width - 20f, at[1] + video.height / 2f)
        screen.wait(1.0)
        val swiped = ptzPosition()[0]
        assertTrue("a swipe to the right pans right", swiped > stopped + 0.1)

        // In area-zoom mode a tap at 90% of the width must move pan more than 0.2 past the swiped
        // value. A drag from 40% to 60% of both sides must then raise zoom above 2.
        screen.tap(string(R.string.label_ptz_area_zoom))
        press(video, video.width * 0.9f, video.height / 2f)
        release(video, video.width * 0.9f, video.height / 2f)
        screen.wait(0.5)
        assertTrue("a tap centres on the tapped point", ptzPosition()[0] > swiped + 0.2)
        drag(video, video.width * 0.4f, video.height * 0.4f, video.width * 0.6f, video.height * 0.6f)
        screen.wait(0.5)
        val boxZoom = ptzPosition()[2]
        assertTrue("dragging a box zooms into it", boxZoom > 2)

        // Each zoom button is checked against the zoom just before it, and reset must bring zoom
        // back to exactly 1.0.
        screen.tap(string(R.string.cont_desc_zoom_out))
        waitFor(what = "zoom out") { ptzPosition()[2] < boxZoom }
        val zoomedOut = ptzPosition()[2]
        screen.tap(string(R.string.cont_desc_zoom_in))
        waitFor(what = "zoom in") { ptzPosition()[2] > zoomedOut }
        screen.tap(string(R.string.cont_desc_reset_zoom))
        waitFor(what = "reset zoom") { ptzPosition()[2] == 1.0 }
    }

    @Test
    fun cameraSettingsInTheDrawerChangeTheStream() {
        // Set before openSingleScreen so it applies to the session it opens. The high resolution
        // is then recognised by a frame bitmap 640 pixels wide.
        PreferenceRepositoryImpl(activity).h264Enabled = false
        val session = openSingleScreen()
        screen.tap(string(R.string.cont_desc_camera_settings))
        screen.waitDrawing(1.0)
        screen.tap(string(R.string.global_camera_settings_resolution_high))
        waitFor(what = "high-resolution frames") { session.mediaPlayer.lastReceivedVideoFrame.bitmap.width == 640 }

        // The high fps setting must add at least five distinct frames per second over the low one:
        // 5 → 10 passes, 5 → 9 fails.
        val lowRate = framesInOneSecond(session)
        screen.tap(string(R.string.label_camera_settings_fps_high))
        val highRate = framesInOneSecond(session)
        assertTrue("frame rate $lowRate → $highRate", highRate >= lowRate + 5)

        // Searching from the video view's grandparent limits the lookup to this tile's part of the
        // layout rather than the whole window.
        val indicator = (view<DrawImageView>().parent.parent as View).findViewById<View>(R.id.audio_playing_indicator)!!
        screen.tap(string(R.string.label_camera_settings_audio))
        waitFor(what = "audio") { indicator.visibility == View.VISIBLE }
    }

    @Test
    fun ptzPresetsAreListedAppliedUpdatedAndRemoved() {
        openSingleScreen()
        screen.tap(string(R.string.button_ptz_presets))
        waitFor(what = "the preset list") { "Street" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("Door", "Preset 3")))
        // The list keeps Compose busy after a preset is applied; from here the test moves its clock.
        compose().mainClock.autoAdvance = false

        screen.tap("Street")
        // Applying Street must move pan to exactly -1.0 and tilt (index 1) to -0.5. frame() inside
        // the condition moves Compose's clock on each check, since the clock no longer advances by
        // itself.
        waitFor(what = "going to the preset") { frame(); ptzPosition()[0] == -1.0 }
        assertEquals(-0.5, ptzPosition()[1], 1e-9)

        // Renaming the first preset to "door", which differs from Door only in case, must show the
        // name-taken error and leave the field open for a second name. Slot 1 on the server must
        // then hold that second name.
        presetMenu("Street", string(R.string.menu_item_update_preset))
        screen.type("door", string(R.string.name))
        tapButton(string(R.string.save))
        assertTrue(string(R.string.dialog_save_ptz_preset_error_name_taken) in screen.texts())
        screen.type("Street view", string(R.string.name))
        tapButton(string(R.string.save))
        waitFor(what = "the updated preset") { frame(); "Street view" in screen.texts() }
        assertEquals("Street view", presetName(1))

        // Removing the preset must drop its row and leave slot 1 with no handle, which presetName
        // reports as null.
        presetMenu("Street view", string(R.string.menu_item_remove_preset))
        waitFor(what = "the removed preset") { frame(); "Street view" !in screen.texts() }
        assertNull(presetName(1))
    }

    /** Opens the menu of the row showing [preset] and picks [item]. */
    private fun presetMenu(preset: String, item: String) {
        // Clicks the first clickable node whose parent carries the preset's text. frame() lets the
        // menu appear before the item is tapped.
        compose().onAllNodes(hasClickAction() and hasParent(hasText(preset)))[0].performClick()
        frame()
        tapButton(item)
    }

    private fun tapButton(text: String) {
        // Matches only a node with both the text and a click action, so plain labels with the same
        // text are ignored. onNode fails if more or fewer than one node matches.
        compose().onNode(hasText(text) and hasClickAction()).performClick()
        frame()
    }

    /**
     * Collects fragments three levels deep, in this order: the activity's own, their children,
     * then grandchildren. Deeper fragments are left out.
     */
    private fun allFragments() = activity.supportFragmentManager.fragments.flatMap { f ->
        listOf(f) + f.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
    }

    private fun frame() {
        // Advances Compose's main clock by 200 ms, then settles the screen. With autoAdvance off,
        // nothing pending in Compose runs without this.
        compose().mainClock.advanceTimeBy(200)
        screen.settle()
    }

    @Test
    fun playbackSeeksPicksDatesChangesSpeedPausesAndKeepsLiveInPip() {
        val session = openSingleScreen()
        val start = session.camera.currentFrameTime
        val timeline = view<TimelineView>()
        // Dragging the timeline from 10% to 60% of its width moves playback back in time, and the
        // assertion below accepts 19 to 31 minutes for that half width.
        drag(timeline, timeline.width * 0.1f, timeline.height / 2f, timeline.width * 0.6f, timeline.height / 2f)
        waitFor(what = "the playback tab") { session.camera.currentVideoState == com.soltavik.core.VideoState.vsPlayback }
        screen.wait(1.0)
        // The time from the last received frame back to the live start, truncated to whole
        // minutes.
        val back = Duration.between(session.mediaPlayer.lastReceivedVideoFrame.frameTime, start).toMinutes()
        assertTrue("dragging half the timeline goes back about 30 min, went $back", back in 19..31)

        val sessions = SessionHandler.get(null, null)
        // The test expects a picture-in-picture session whose frames stay within 60 s after the
        // live start.
        waitFor(what = "live frames in the picture-in-picture") { sessions.pipVideoSession?.camera?.currentFrameTime != null }
        val pip = sessions.pipVideoSession
        assertTrue("the picture-in-picture stays live", Duration.between(start, pip.mediaPlayer.lastReceivedVideoFrame.frameTime).seconds in 0..60)

        // At normal speed, two seconds of clock must move 2 or 3 s of recording, since integer
        // division by 2 gives 1. At speed 4 at least 7 s must pass, and while paused none.
        assertEquals(1, advanceOverTwoSeconds(session) / 2)
        screen.tap(string(R.string.cont_desc_fast_forward))
        screen.wait(0.5)
        assertEquals(4, session.camera.playbackSpeed)
        assertTrue(advanceOverTwoSeconds(session) >= 7)
        screen.tap(string(R.string.cont_desc_play_pause))
        assertEquals(0L, advanceOverTwoSeconds(session))
        // The second tap undoes the pause before the date is changed.
        screen.tap(string(R.string.cont_desc_play_pause))

        screen.menu(string(R.string.menu_item_playback_calendar))
        // single() fails unless exactly one DatePickerDialog is among the collected fragments.
        val picker = allFragments().filterIsInstance<DatePickerDialog>().single()
        // Days are compared by day of year only, so the picker must offer exactly the dates the
        // camera reports having video.
        val days = picker.selectableDays.map { it.get(java.util.Calendar.DAY_OF_YEAR) }.sorted()
        assertEquals(session.camera.datesWithVideo.map { it.dayOfYear }.sorted(), days)
        val day = session.camera.datesWithVideo.first()
        // The picker takes a zero-based month, hence monthValue - 1. notifyOnDateListener then
        // reports the choice to its listener.
        picker.onDayOfMonthSelected(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.notifyOnDateListener()
        waitFor(what = "frames of the chosen day") { session.mediaPlayer.lastReceivedVideoFrame.frameTime.toLocalDate() == day }
    }

    @Test
    fun helpMenuShowsTheHelpTiles() {
        openSingleScreen()
        screen.menu(string(R.string.title_single_screen_help))
        waitFor(what = "the help screen") { destination == R.id.singleScreenHelpFragment }
        assertTrue(screen.texts().containsAll(listOf(string(R.string.title_live_help_ptz), string(R.string.title_ptz_controls_tap))))
    }

    /** Logs in, adds Front Door (Head Office) to the grid and taps its tile. */
    private fun openSingleScreen(): VideoSession {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        val sessions = SessionHandler.get(null, null)
        // Adds the session on the UI thread. The first-frame wait below ensures the grid tile
        // exists before it is searched for.
        activity.runOnUiThread { sessions.addVideoSession(10, 102) }
        waitFor(what = "the first frame") { sessions.getVideoSession(0)?.mediaPlayer?.lastReceivedVideoFrame != null }
        // Walks up from the TextView showing Front Door to the ancestor whose parent is the
        // RecyclerView, which is the whole grid item. first throws if there is none.
        val tile = generateSequence(view<TextView> { it.text == "Front Door" } as View) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
        // Up to five taps, one second apart. Once the destination is the single screen the
        // remaining rounds do nothing, and the wait after the loop fails if no tap navigated.
        repeat(5) {
            if (destination != R.id.singleScreenTabFragment) {
                press(tile, 10f, 10f)
                release(tile, 10f, 10f)
                screen.wait(1.0)
            }
        }
        waitFor(what = "the single screen") { destination == R.id.singleScreenTabFragment }
        val session = sessions.selectedVideoSession
        waitFor(what = "live frames") { session.camera.currentFrameTime != null }
        return session
    }

    private inline fun <reified T : View> view(crossinline match: (T) -> Boolean = { true }): T =
        allViews(activity.window.decorView).filterIsInstance<T>().first { it.isShown && match(it) }

    private fun allViews(v: View): Sequence<View> = sequence {
        // Lazily yields v and then each child's subtree in order, so view() stops walking at its
        // first match.
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(allViews(v.getChildAt(i)))
    }

    /**
     * The down time of the current gesture. press and drag set it, and every later event of that
     * gesture reuses it, as MotionEvent expects.
     */
    private var downTime = 0L

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        // Builds an event at the current uptime with no meta state, dispatches it straight to v
        // and recycles it afterwards.
        val e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    private fun press(v: View, x: Float, y: Float) {
        downTime = SystemClock.uptimeMillis()
        touch(v, MotionEvent.ACTION_DOWN, x, y)
        // Idling the looper 200 ms lets tasks posted by the down event run before the caller goes
        // on.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Settles the screen after the up event so its effects have run before the caller checks them.
     */
    private fun release(v: View, x: Float, y: Float) = touch(v, MotionEvent.ACTION_UP, x, y).also { screen.settle() }

    private fun drag(v: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        downTime = SystemClock.uptimeMillis()
        touch(v, MotionEvent.ACTION_DOWN, x0, y0)
        // Ten moves 10 ms apart step linearly to the end point: from x 100 to 200 they land at
        // 110, 120, … 200. An up then follows at the end point.
        for (i in 1..10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            touch(v, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
        }
        release(v, x1, y1)
    }

    private fun framesInOneSecond(session: VideoSession): Int {
        // Waits half a second, then samples the last frame every 20 ms for 50 samples, which is
        // one second. The set keeps each frame once by equality, so the result is the number of
        // distinct frames seen, at most 50.
        screen.wait(0.5)
        val seen = mutableSetOf<Any>()
        repeat(50) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            session.mediaPlayer.lastReceivedVideoFrame?.let { seen.add(it) }
        }
        return seen.size
    }

    /** Seconds of recording the stream moves through in two seconds of the clock. */
    private fun advanceOverTwoSeconds(session: VideoSession): Long {
        val from = session.camera.currentFrameTime
        screen.wait(2.0)
        // Whole seconds between the frame times before and after a 2 s wait, or 0 when playback is
        // paused.
        return Duration.between(from, session.camera.currentFrameTime).seconds
    }

    private fun compose(): ComposeTestRule = composeRule

    /** The stand-in server's state of Front Door (its PTZ position and presets are package-private there). */
    private fun cameraState(): Any {
        val server = StubServer.get()
        // Calls the server's non-public camera(Int) with 102, the number openSingleScreen adds,
        // then cameraState with the object it returns. isAccessible lets the test call both.
        val camera = server.javaClass.getDeclaredMethod("camera", Int::class.java).apply { isAccessible = true }.invoke(server, 102)
        return server.javaClass.getDeclaredMethod("cameraState", camera.javaClass).apply { isAccessible = true }.invoke(server, camera)
    }

    private fun ptzPosition(): DoubleArray =
        cameraState().let { it.javaClass.getDeclaredMethod("position").apply { isAccessible = true }.invoke(it) as DoubleArray }

    private fun presetName(slot: Int): String? {
        val state = cameraState()
        val handle = state.javaClass.getDeclaredMethod("presetHandle", Int::class.java).apply { isAccessible = true }.invoke(state, slot) as Long
        // A handle of 0 marks an empty slot. Otherwise Handles.get resolves the handle to the
        // preset object, whose name field is read.
        if (handle == 0L) return null
        val handles = Class.forName("com.soltavik.stubs.Handles")
        val preset = handles.getDeclaredMethod("get", Long::class.java, Class::class.java).apply { isAccessible = true }
            .invoke(null, handle, Any::class.java)
        return preset.javaClass.getDeclaredField("name").apply { isAccessible = true }.get(preset) as String
    }
}
