package com.soltavik.nexusmobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.ViewModelProvider
import com.soltavik.nexusmobile.features.singlescreen.DrawImageView
import com.soltavik.nexusmobile.features.singlescreen.TimelineView
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model.PtzPresetsDialogEvent
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogFragment
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogViewModel
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.shared.data.repository.PreferenceRepositoryImpl
import com.soltavik.nvpinterface.model.sessions.VideoSession
import com.soltavik.stubs.StubServer
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class SingleScreenTest : AppTest() {

    @Test
    fun ptzPresetsAreListedAppliedAndRemoved() {
        openSingleScreen()
        screen.tap(string(R.string.button_ptz_presets))
        waitFor(what = "the preset list") { "Street" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("Door", "Preset 3")))
        // The list keeps Compose busy after a preset is applied; from here the test moves its clock.
        compose().mainClock.autoAdvance = false

        screen.tap("Street")
        waitFor(what = "going to the preset") { frame(); ptzPosition()[0] == -1.0 }
        assertEquals(-0.5, ptzPosition()[1], 1e-9)

        // The row's Remove item sits in a DropdownMenu pop-up, which never settles under Robolectric; its event is
        // sent as the item sends it.
        presetsDialog().onEvent(PtzPresetsDialogEvent.DeletePtzPreset(preset("Street")))
        waitFor(what = "the removed preset") { frame(); "Street" !in screen.texts() }
        assertNull(presetName(1))
    }

    private fun presetsDialog(): PtzPresetsDialogViewModel =
        ViewModelProvider(allFragments().filterIsInstance<PtzPresetsDialogFragment>().single())[PtzPresetsDialogViewModel::class.java]

    private fun preset(name: String) = presetsDialog().state.value.ptzPresets.single { it.name == name }

    private fun allFragments() = activity.supportFragmentManager.fragments.flatMap { f ->
        listOf(f) + f.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
    }

    private fun frame() {
        compose().mainClock.advanceTimeBy(200)
        screen.settle()
    }

    /** Logs in, adds Front Door (Head Office) to the grid and taps its tile. */
    private fun openSingleScreen(): VideoSession {
        logIn()
        waitFor(15.0, "the tab screen") { destination == R.id.tabFragment }
        val sessions = SessionHandler.get(null, null)
        activity.runOnUiThread { sessions.addVideoSession(10, 102) }
        waitFor(what = "the first frame") { sessions.getVideoSession(0)?.mediaPlayer?.lastReceivedVideoFrame != null }
        val tile = generateSequence(view<TextView> { it.text == "Front Door" } as View) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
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
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(allViews(v.getChildAt(i)))
    }

    /** Robolectric lays windows out but does not draw them; drawing runs the drawer's opening slide. */
    private fun drawFrames() {
        val decor = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        repeat(20) {
            decor.draw(canvas)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        screen.settle()
    }

    private var downTime = 0L

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    private fun press(v: View, x: Float, y: Float) {
        downTime = SystemClock.uptimeMillis()
        touch(v, MotionEvent.ACTION_DOWN, x, y)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    private fun release(v: View, x: Float, y: Float) = touch(v, MotionEvent.ACTION_UP, x, y).also { screen.settle() }

    private fun drag(v: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        downTime = SystemClock.uptimeMillis()
        touch(v, MotionEvent.ACTION_DOWN, x0, y0)
        for (i in 1..10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            touch(v, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
        }
        release(v, x1, y1)
    }

    private fun framesInOneSecond(session: VideoSession): Int {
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
        return Duration.between(from, session.camera.currentFrameTime).seconds
    }

    private fun compose(): ComposeTestRule = composeRule

    /** The stand-in server's state of Front Door (its PTZ position and presets are package-private there). */
    private fun cameraState(): Any {
        val server = StubServer.get()
        val camera = server.javaClass.getDeclaredMethod("camera", Int::class.java).apply { isAccessible = true }.invoke(server, 102)
        return server.javaClass.getDeclaredMethod("cameraState", camera.javaClass).apply { isAccessible = true }.invoke(server, camera)
    }

    private fun ptzPosition(): DoubleArray =
        cameraState().let { it.javaClass.getDeclaredMethod("position").apply { isAccessible = true }.invoke(it) as DoubleArray }

    private fun presetName(slot: Int): String? {
        val state = cameraState()
        val handle = state.javaClass.getDeclaredMethod("presetHandle", Int::class.java).apply { isAccessible = true }.invoke(state, slot) as Long
        if (handle == 0L) return null
        val handles = Class.forName("com.soltavik.stubs.Handles")
        val preset = handles.getDeclaredMethod("get", Long::class.java, Class::class.java).apply { isAccessible = true }
            .invoke(null, handle, Any::class.java)
        return preset.javaClass.getDeclaredField("name").apply { isAccessible = true }.get(preset) as String
    }
}
