/*
 * Tests clip export from a camera's single screen, the input checks of ExportClipViewModel, and
 * the hosted-clips list that follows an export. Most tests log in, add a video session, tap the
 * Front Door tile to reach the single screen, and use its menu. Results are checked on screen and
 * in the StubServer's clip list, read by reflection. One test changes a group in the server's data
 * by reflection before opening the screen. Another builds the view model directly on the
 * SessionHandler singleton, with no screen.
 */
package com.soltavik.nexusmobile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

class ExportClipTest : AppTest() {

    @Test
    fun anExportedClipIsHostedAndMovesFromPendingToCompleted() {
        openSingleScreen()
        screen.menu(string(R.string.menu_item_export_clip))
        waitFor(what = "the export screen") { destination == R.id.exportClipFragment }
        screen.type("Parcel at door", string(R.string.hint_clip_name))
        screen.type("Courier came twice", string(R.string.hint_clip_description))
        screen.tap(string(R.string.button_export_clip))
        waitFor(what = "the hosted clips") { destination == R.id.hostedClipsFragment }

        // The newest clip is the last one the server holds; the default format gives type 1 here,
        // and the exe format gives type 2 in the next test.
        val clip = standInClips().last()
        assertEquals("Parcel at door", field(clip, "name"))
        assertEquals("Courier came twice", field(clip, "description"))
        assertEquals(1, field(clip, "type"))
        // The hosted list may hold other clips, so it is filtered to this one before being
        // expanded.
        search("Parcel at door")
        screen.tap(string(R.string.cont_desc_expand_hosted_clip))
        // Right after export the clip shows as pending, with a length of 0:05:00.
        waitFor(what = "the pending clip") { ": Pending" in screen.texts() }
        assertTrue(": 0:05:00" in screen.texts())

        // The clock moves 2.5 s before the first refresh and 6 s more before the second, and the
        // clip's state is expected to advance from In Progress to Completed.
        screen.wait(2.5)
        pullToRefresh("Parcel at door")
        waitFor(what = "the exporting clip") { ": In Progress" in screen.texts() }
        screen.wait(6.0)
        pullToRefresh("Parcel at door")
        waitFor(what = "the completed clip") { ": Completed" in screen.texts() }
    }

    @Test
    fun exportShowsFieldAndTimeErrorsAndWarnsBeforeAnExe() {
        openSingleScreen()
        screen.menu(string(R.string.menu_item_export_clip))
        waitFor(what = "the export screen") { destination == R.id.exportClipFragment }
        val clipsBefore = standInClips().size

        // A name of only a space is refused, with the error set on the name field itself.
        screen.type(" ", string(R.string.hint_clip_name))
        screen.tap(string(R.string.button_export_clip))
        assertEquals(string(R.string.toast_export_clip_blank_name), editText(R.id.clip_name_field).error.toString())
        screen.type("Gate", string(R.string.hint_clip_name))

        screen.tap(string(R.string.cont_desc_end_date))
        // The end is set a day after now; DatePickerDialog months count from zero, hence the minus
        // one.
        val end = ZonedDateTime.now().plusDays(1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(end.year, end.monthValue - 1, end.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        screen.settle()
        screen.tap(string(R.string.button_export_clip))
        assertEquals(string(R.string.toast_export_clip_too_long), ShadowToast.getTextOfLatestToast())
        // A refused export leaves the server's clip count unchanged.
        assertEquals(clipsBefore, standInClips().size)

        screen.tap(string(R.string.cont_desc_end_date))
        val today = ZonedDateTime.now()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Setting the end back to today lets the range pass the length check again.
            updateDate(today.year, today.monthValue - 1, today.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        screen.settle()
        // With the exe format chosen, export asks first; the negative button stays on the export
        // screen and exports nothing.
        screen.tap(string(R.string.label_export_clip_format_exe))
        screen.tap(string(R.string.button_export_clip))
        assertTrue(string(R.string.dialog_export_clip_exe_warning_message) in screen.texts())
        screen.tap(string(R.string.dialog_export_clip_exe_warning_negative_button))
        assertEquals(R.id.exportClipFragment, destination)
        assertEquals(clipsBefore, standInClips().size)

        screen.tap(string(R.string.button_export_clip))
        screen.tap(string(R.string.dialog_export_clip_exe_warning_positive_button))
        waitFor(what = "the hosted clips") { destination == R.id.hostedClipsFragment }
        // Confirming the warning exports the clip with type 2.
        assertEquals(2, field(standInClips().last(), "type"))
    }

    @Test
    fun aCameraWithoutTimeZoneWarnsBeforeTheExportScreen() {
        // The server data is changed before the single screen opens, so the app reads the group
        // with the blank time zone.
        val standIn = StubServer.get()
        @Suppress("UNCHECKED_CAST")
        val groups = field(field(standIn, "data")!!, "groups") as List<Any>
        groups.first { field(it, "name") == "Head Office" }.let { g ->
            g.javaClass.getDeclaredField("timeZone").apply { isAccessible = true }.set(g, "")
        }
        openSingleScreen()

        screen.menu(string(R.string.menu_item_export_clip))
        // With a blank time zone the menu item warns before navigating: cancel keeps the single
        // screen, and the positive button goes on to the export screen.
        assertTrue(string(R.string.dialog_time_zone_warning_message) in screen.texts())
        screen.tap(string(R.string.cancel))
        assertEquals(R.id.singleScreenTabFragment, destination)

        screen.menu(string(R.string.menu_item_export_clip))
        screen.tap(string(R.string.dialog_time_zone_warning_positive_button))
        waitFor(what = "the export screen") { destination == R.id.exportClipFragment }
    }

    @Test
    fun clipNameDescriptionAndTimesAreChecked() {
        // The view model is built directly on the session singleton, so its error properties can
        // be checked one value at a time.
        val model = ExportClipViewModel(SessionHandler.get(null, null))
        // An unset name gives the invalid-name error, which differs from the blank error for
        // whitespace.
        assertEquals(R.string.toast_export_clip_invalid_name, model.clipNameError)
        model.name.value = "   "
        assertEquals(R.string.toast_export_clip_blank_name, model.clipNameError)
        model.name.value = "Gate #2"
        // # is refused, while the next name shows that underscore, hyphen, dot and space pass.
        assertEquals(R.string.toast_export_clip_name_special_chars, model.clipNameError)
        model.name.value = "Gate_2-b.c d"
        assertNull(model.clipNameError)

        // Both = and & are refused in a description.
        model.description.value = "a=b"
        assertEquals(R.string.toast_export_clip_description_special_chars, model.clipDescriptionError)
        model.description.value = "a & b"
        assertEquals(R.string.toast_export_clip_description_special_chars, model.clipDescriptionError)

        val start = ZonedDateTime.now()
        model.startTime.value = start
        // With only a start set, the end counts as invalid.
        assertEquals(R.string.toast_export_clip_invalid_end_time, model.clipDatesError)
        model.endTime.value = start
        // An end equal to the start, or before it, gives the start-before-end error.
        assertEquals(R.string.toast_export_clip_start_before_end, model.clipDatesError)
        model.endTime.value = start.minusSeconds(1)
        assertEquals(R.string.toast_export_clip_start_before_end, model.clipDatesError)
        // Exactly 60 minutes passes; one second more is too long.
        model.endTime.value = start.plusMinutes(60)
        assertNull(model.clipDatesError)
        model.endTime.value = start.plusMinutes(60).plusSeconds(1)
        assertEquals(R.string.toast_export_clip_too_long, model.clipDatesError)
    }

    /** Logs in, adds Front Door (Head Office) to the grid and taps its tile. */
    private fun openSingleScreen() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        val sessions = SessionHandler.get(null, null)
        // The session is added on the UI thread.
        activity.runOnUiThread { sessions.addVideoSession(10, 102) }
        // Waits until session 0's media player has received a frame before touching its tile.
        waitFor(what = "the first frame") { sessions.getVideoSession(0)?.mediaPlayer?.lastReceivedVideoFrame != null }
        val tile = frontDoorTile()
        // A down and an up sharing one down time make a tap; the main looper is idled 100 ms after
        // each, so the tile handles them in order.
        val downTime = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 10f, 10f, 0)
            tile.dispatchTouchEvent(e)
            e.recycle()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        screen.wait(0.5)
        waitFor(what = "the single screen") { destination == R.id.singleScreenTabFragment }
    }

    private fun search(query: String) {
        // The search field is taken to be the last node on screen that can set text.
        val fields = compose().onAllNodes(hasSetTextAction())
        fields[fields.fetchSemanticsNodes().size - 1].performTextReplacement(query)
        screen.settle()
    }

    private fun pullToRefresh(shownClip: String) {
        // Swipes down on the scrollable node holding the clip, which triggers the list's
        // pull-to-refresh.
        compose().onNode(hasScrollAction() and hasAnyDescendant(hasText(shownClip))).performTouchInput { swipeDown() }
        screen.settle()
    }

    private fun editText(id: Int): EditText = activity.findViewById<EditText>(id)!!

    private fun frontDoorTile(): View {
        // Walks the tree lazily, depth-first, each parent before its children.
        fun all(v: View): Sequence<View> = sequence {
            yield(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
        }
        // Starts from the first shown TextView titled Front Door; its ancestor whose parent is a
        // RecyclerView is the tile.
        val title = all(activity.window.decorView).first { it.isShown && it is TextView && it.text == "Front Door" }
        return generateSequence(title) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
    }

    private fun compose(): ComposeTestRule = composeRule

    /** The stand-in server's hosted clips (package-private there). */
    @Suppress("UNCHECKED_CAST")
    private fun standInClips(): List<Any> = field(StubServer.get(), "clips") as List<Any>

    /**
     * Reads a field declared on the object's own class by reflection, so inherited fields are not
     * found.
     */
    private fun field(o: Any, name: String): Any? =
        o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
}
