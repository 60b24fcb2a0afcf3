/*
 * Drives the camera groups drawer, the multi-screen grid of video sessions and the saved views.
 * Compose queries use the rule held in AppScreen's private field, read by reflection, and most are
 * filtered to displayed nodes. Grid tiles are RecyclerView holders read by adapter position, and
 * names() lists the camera names of session slots 0 to 7. Touches are sent to the recycler as
 * MotionEvents followed by a draw pass onto a bitmap. Saved views are checked by reading the admin
 * user's views out of StubServer's data through reflection.
 */
package com.soltavik.nexusmobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nvpinterface.model.sessions.VideoSession
import com.soltavik.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Jobs 7-9: the camera groups drawer, the multi-screen grid and saved views. */
class MultiScreenTest : AppTest() {

    @Test
    fun drawerBrowsesSearchesAndRefreshesCameraGroups() {
        openGrid()
        val drawer = activity.requireViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer starts open on the first visit. The button closes it, then reopens it, with a
        // wait after each for drawing.
        assertTrue("the drawer opens on the first visit", drawer.isDrawerOpen(GravityCompat.START))
        screen.tap(string(R.string.cont_desc_open_camera_groups))
        screen.waitDrawing(1.0)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        screen.tap(string(R.string.cont_desc_open_camera_groups))
        screen.waitDrawing(1.0)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(shownTexts().containsAll(listOf("Head Office", "Warehouse", "Branch Tokyo")))

        tapShown("Warehouse")
        assertTrue(shownTexts().containsAll(listOf("Aisle 1", "Aisle 2", "Gate")))
        // The search field is found by its hint. Once text is typed it is found by that text
        // instead when clearing it.
        shown(hasSetTextAction() and hasText(string(R.string.hint_search_bar))).first().performTextReplacement("gate")
        screen.settle()
        val found = shownTexts()
        assertTrue(found.containsAll(listOf("Warehouse", "Gate")))
        // The search keeps only the group holding a matching camera, and only that camera in it.
        assertFalse(found.any { it in listOf("Head Office", "Branch Tokyo", "Aisle 1") })
        shown(hasSetTextAction() and hasText("gate")).first().performTextReplacement("")
        screen.settle()

        var sent = 0
        // observeForever delivers the current value on registration, so sent is already 1. Only a
        // count above 1 means the pull made the groups arrive again.
        sessions.infoSession.cameraGroupsLiveData.observeForever { sent++ }
        shown(hasScrollAction() and hasAnyDescendant(hasText("Head Office"))).first().performTouchInput { swipeDown() }
        waitFor(what = "the groups sent again") { sent > 1 }
        assertTrue(shownTexts().containsAll(listOf("Head Office", "Warehouse", "Branch Tokyo", "Gate", "Aisle 1")))
    }

    @Test
    fun gridShowsCamerasAndTakesGroupLayoutReorderTrashAndDisconnectAll() {
        openGrid()
        addCamera("Head Office", "Lobby")
        // The tile's drawable becomes a BitmapDrawable once a frame is shown.
        waitFor(what = "a frame in the Lobby tile") { image(0) is BitmapDrawable }
        assertEquals("Lobby", tile(0).requireViewById<TextView>(R.id.video_feed_item_title).text)

        // The clickable child of the Warehouse row loads the whole group. Its three cameras fill
        // slots 0 to 2 in place of Lobby, and the other five slots are empty.
        shown(hasClickAction() and hasParent(hasText("Warehouse"))).first().performClick()
        screen.settle()
        assertEquals(listOf("Aisle 1", "Aisle 2", "Gate", null, null, null, null, null), names())
        waitFor(what = "frames in the group's tiles") { (0..2).all { image(it) is BitmapDrawable } }
        screen.back()
        screen.waitDrawing(1.0)

        // ItemTouchHelper registers itself as an item decoration, and its private mCallback field
        // is read to drive drag steps without gestures.
        val touchHelper = recycler.getItemDecorationAt(0) as ItemTouchHelper
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        // Moving slot 0 to slot 2 turns Aisle 1, Aisle 2, Gate into Aisle 2, Gate, Aisle 1.
        drag.onMove(recycler, holder(0), holder(2))
        screen.settle()
        assertEquals(listOf("Aisle 2", "Gate", "Aisle 1"), names().take(3))

        // A 1x1 bitmap gives onChildDraw a canvas; what is drawn on it is never checked.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // An active drag step shows the garbage bar, which is found in the last view root.
        drag.onChildDraw(canvas, recycler, holder(0), 0f, 0f, ItemTouchHelper.ACTION_STATE_DRAG, true)
        screen.settle()
        val trash = screen.roots().last().requireViewById<View>(R.id.garbage_bar_icon)
        val at = IntArray(2).also { trash.getLocationOnScreen(it) }
        val from = IntArray(2).also { tile(0).getLocationOnScreen(it) }
        // Moves the tile so its centre lies on the trash icon's centre using on-screen positions:
        // the trash centre's y minus the tile centre's y.
        tile(0).translationY = at[1] + trash.height / 2f - (from[1] + tile(0).height / 2f)
        // The same offset with isCurrentlyActive false ends the drag over the trash. Slot 0 is
        // emptied and the rest keep their places.
        drag.onChildDraw(canvas, recycler, holder(0), 0f, tile(0).translationY, ItemTouchHelper.ACTION_STATE_DRAG, false)
        screen.settle()
        assertEquals(listOf(null, "Gate", "Aisle 1"), names().take(3))

        screen.tap(string(R.string.cont_desc_toggle_multi_screen_interface))
        // The interface toggle switches the grid from 2 columns to 1 and back.
        assertEquals(1, (recycler.layoutManager as GridLayoutManager).spanCount)
        screen.tap(string(R.string.cont_desc_toggle_multi_screen_interface))
        assertEquals(2, (recycler.layoutManager as GridLayoutManager).spanCount)

        screen.menu(string(R.string.menu_item_disconnect_all))
        assertFalse(sessions.hasVideoSessions())
        // After disconnecting, the first two tiles show the no-camera overlay.
        assertTrue((0..1).all { tile(it).requireViewById<View>(R.id.overlay_no_camera).visibility == View.VISIBLE })
    }

    @Test
    fun doubleTappingALiveTileSavesASnapshot() {
        openGrid()
        addCamera("Head Office", "Front Door")
        waitFor(what = "a frame") { image(0) is BitmapDrawable }
        screen.back()
        screen.waitDrawing(1.0)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Nexus_Mobile_Snapshots")
        tap(0, doubleTap = true)
        // The file name starts with the camera name, with its space replaced by an underscore, and
        // the file must not be empty.
        waitFor(what = "the snapshot file") { folder.listFiles()?.any { it.name.startsWith("Front_Door_") && it.length() > 0 } == true }
    }

    @Test
    fun aCameraThatNeverAnswersFailsAndATapRetriesIt() {
        openGrid()
        addCamera("Head Office", "Loading Dock")
        screen.back()
        screen.waitDrawing(1.0)
        // The failure label is formatted with 3, and the wait allows up to 120 seconds for it to
        // show.
        val failed = activity.getString(R.string.label_failed_to_connect, 3)
        waitFor(120.0, "the failed tile") { overlayText(0) == failed }
        tap(0)
        screen.wait(0.5)
        // A tap on the failed tile resets the attempt count to 0, shows the reconnecting spinner
        // and hides the failure text.
        assertEquals(0, session(0).numReconnectAttempts)
        val overlay = tile(0)
        assertEquals(View.VISIBLE, overlay.requireViewById<View>(R.id.progress_bar_camera_reconnecting).visibility)
        assertEquals(View.GONE, overlay.requireViewById<View>(R.id.text_camera_disconnected).visibility)
        waitFor(40.0, "a new reconnect attempt") { overlayText(0) == activity.getString(R.string.label_reconnection_attempt, 1) }
    }

    @Test
    fun aStalledStreamCountsAReconnectAttemptAndTheNextFrameEndsIt() {
        openGrid()
        addCamera("Head Office", "Lobby")
        waitFor(what = "a frame") { image(0) is BitmapDrawable }
        val session = session(0)
        // The stream is paused on the server side while the local player is resumed. The waits
        // below expect this to count as reconnect attempt 1.
        session.sendPauseStreamRequest()
        session.mediaPlayer.resume()
        val attempt = activity.getString(R.string.label_reconnection_attempt, 1)
        waitFor(40.0, "the reconnect attempt on the tile") { overlayText(0) == attempt }
        assertEquals(1, session.numReconnectAttempts)
        // The next frame sets the count back to 0 and hides the overlay, which overlayText reports
        // as null.
        waitFor(what = "frames again") { session.numReconnectAttempts == 0 && overlayText(0) == null }
    }

    @Test
    fun viewsAreSavedUnderAFreeNameAppliedDeletedAndRefreshed() {
        openGrid()
        addCamera("Head Office", "Lobby")
        screen.back()
        screen.waitDrawing(1.0)
        screen.tap(string(R.string.button_open_views))
        waitFor(what = "the saved views") { "Entrances" in screen.texts() }

        screen.tap(string(R.string.button_save_current_view))
        // An empty name and the existing name Entrances are refused in turn before a free name is
        // saved. The server then lists both views in that order.
        tapButton(string(R.string.save))
        assertTrue(string(R.string.error_text_field_blank) in screen.texts())
        screen.type("Entrances", string(R.string.edit_text_view_name_hint))
        tapButton(string(R.string.save))
        assertTrue(string(R.string.dialog_save_new_view_error_name_taken) in screen.texts())
        screen.type("Lobby only", string(R.string.edit_text_view_name_hint))
        tapButton(string(R.string.save))
        waitFor(what = "the saved view") { "Lobby only" in screen.texts() }
        assertEquals(listOf("Entrances", "Lobby only"), serverViews())

        screen.tap("Entrances")
        // Applying the view places its cameras in their saved slots, including the empty slot 2.
        waitFor(what = "the view's cameras") { names() == listOf("Front Door", "Gate", null, "Lobby", null, null, null, null) }

        // The delete icon is matched by its description within the Lobby only row and then
        // confirmed in the dialog.
        rule.onNode(hasContentDescription("Delete") and hasParent(hasText("Lobby only"))).performClick()
        screen.settle()
        tapButton(string(R.string.delete))
        waitFor(what = "the deleted view") { "Lobby only" !in screen.texts() }
        assertEquals(listOf("Entrances"), serverViews())

        var sent = 0
        // As with the groups, the first delivery happens on registration, so a count above 1 marks
        // a refresh.
        sessions.infoSession.views.observeForever { sent++ }
        rule.onNode(hasScrollAction() and hasAnyDescendant(hasText("Entrances"))).performTouchInput { swipeDown() }
        waitFor(what = "the views sent again") { sent > 1 }
    }

    @Test
    fun savingAViewRefusesAnEmptyGrid() {
        openGrid()
        screen.back()
        screen.waitDrawing(1.0)
        screen.tap(string(R.string.button_open_views))
        waitFor(what = "the saved views") { "Entrances" in screen.texts() }
        screen.tap(string(R.string.button_save_current_view))
        // With no camera in the grid, saving shows a dialog and the server keeps only Entrances.
        assertTrue(string(R.string.dialog_no_cameras_added_title) in screen.texts())
        screen.tap(string(R.string.ok))
        assertFalse(string(R.string.dialog_no_cameras_added_title) in screen.texts())
        assertEquals(listOf("Entrances"), serverViews())
    }

    // region helpers
    private val rule
        get() = AppScreen_rule.get(screen) as ComposeTestRule
    private val sessions get() = SessionHandler.get(null, null)
    /**
     * Looked up again on each use.
     */
    private val recycler get() = activity.requireViewById<RecyclerView>(R.id.recycler_view_video_sessions)

    private fun openGrid() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        waitFor(what = "the camera groups") { "Head Office" in screen.texts() }
        screen.waitDrawing(1.0)
    }

    private fun addCamera(group: String, camera: String) {
        // The group row is tapped only when the camera name is not already displayed.
        if (camera !in shownTexts()) tapShown(group)
        tapShown(camera)
    }

    private fun shown(matcher: SemanticsMatcher): List<SemanticsNodeInteraction> {
        val all = rule.onAllNodes(matcher)
        // atLeastOneRootRequired = false returns an empty list instead of failing when no Compose
        // root exists. Each match is then indexed and kept only if displayed.
        return (0 until all.fetchSemanticsNodes(atLeastOneRootRequired = false).size).map { all[it] }.filter { it.isDisplayed() }
    }

    private fun shownTexts() = shown(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))
        .flatMap { node -> node.fetchSemanticsNode().config[SemanticsProperties.Text].map { it.text } }

    private fun tapButton(text: String) {
        // onNode needs exactly one match, so this suits the buttons of a single open dialog.
        rule.onNode(hasText(text) and hasClickAction()).performClick()
        screen.settle()
    }

    private fun tapShown(text: String) {
        shown(hasText(text) and hasClickAction()).first().performClick()
        screen.settle()
    }

    private fun session(i: Int): VideoSession = sessions.getVideoSession(i)!!
    /**
     * Always eight slots; an empty slot gives null.
     */
    private fun names() = (0 until 8).map { sessions.getVideoSession(it)?.camera?.name }
    /**
     * Throws if the position is not laid out.
     */
    private fun holder(i: Int) = recycler.findViewHolderForAdapterPosition(i)!!
    private fun tile(i: Int) = holder(i).itemView
    private fun image(i: Int) = tile(i).requireViewById<ImageView>(R.id.video_feed_item_image_view).drawable
    private fun overlayText(i: Int): String? {
        val t = tile(i)
        val overlay = t.requireViewById<TextView>(R.id.text_camera_disconnected)
        // isShown also checks the ancestors' visibility. null means the overlay text is hidden.
        return if (overlay.isShown) overlay.text.toString() else null
    }

    /**
     * left and top are relative to the tile's parent, the recycler, matching the coordinates of
     * events sent to the recycler.
     */
    private fun View.centreX() = left + width / 2f
    private fun View.centreY() = top + height / 2f

    private fun touch(action: Int, x: Float, y: Float, downTime: Long) {
        // Down and up share downTime, so the recycler reads them as one gesture; the event is
        // recycled after dispatch.
        val e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        recycler.dispatchTouchEvent(e)
        e.recycle()
        drawGrid()
    }

    private fun drawGrid() {
        val rv = recycler
        // createBitmap rejects a zero width or height, so each side is at least 1. Drawing runs
        // the recycler's draw pass, which item decorations hook into.
        rv.draw(Canvas(Bitmap.createBitmap(rv.width.coerceAtLeast(1), rv.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    private fun tap(i: Int, doubleTap: Boolean = false) {
        val x = tile(i).centreX()
        val y = tile(i).centreY()
        // Runs one tap, or two for a double tap.
        for (n in 1..(if (doubleTap) 2 else 1)) {
            val down = SystemClock.uptimeMillis()
            touch(MotionEvent.ACTION_DOWN, x, y, down)
            touch(MotionEvent.ACTION_UP, x, y, down)
            // The second tap of a double tap must come within the gesture's time; settling the screen may take longer.
            if (doubleTap && n == 1) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) else screen.wait(0.4)
        }
    }

    private fun serverViews(): List<String> {
        // getDeclaredField searches only the object's own class, not its superclasses.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        // Walks the stub's data to its users, takes the one named admin and returns its views'
        // names in stored order.
        val users = StubServer.get().field("data")!!.field("users") as List<*>
        val admin = users.first { it!!.field("name") == "admin" }!!
        return (admin.field("views") as List<*>).map { it!!.field("name") as String }
    }

    private companion object {
        /**
         * Resolved once and reused by every rule read.
         */
        val AppScreen_rule = com.soltavik.driver.AppScreen::class.java.getDeclaredField("rule").apply { isAccessible = true }
    }
    // endregion
}
