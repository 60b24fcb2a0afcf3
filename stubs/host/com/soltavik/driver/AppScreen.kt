// Part of the start driver (not app code): does what a person does on the screen of the running app under
// Robolectric, its host here — find, tap and type by visible text, touch, swipe and drag at pixels, back, toolbar
// menu items, waiting — and reads the screen back as texts, toasts and a PNG.
package com.soltavik.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class AppScreen(private val rule: ComposeTestRule) {

    /** Every window's root view, bottom first (the activity, then dialogs and pop-ups). */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun allViews() = roots().asReversed().asSequence().flatMap { views(it) }

    private val anyNode = SemanticsMatcher("any node") { true }

    private fun composeTexts(): List<String> = try {
        rule.onAllNodes(anyNode, useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .flatMap { node ->
                (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
    } catch (e: IllegalStateException) {
        emptyList()
    }

    /** The texts on screen: views' texts and Compose nodes' texts, in window order. */
    fun texts(): List<String> {
        val viewTexts = allViews().mapNotNull { v ->
            when {
                v is TextView && v.text.isNotBlank() -> v.text.toString()
                v is TextView && !v.hint.isNullOrBlank() -> "[${v.hint}]"
                else -> null
            }
        }.toList()
        return (viewTexts + composeTexts()).filter { it.isNotBlank() }
    }

    private var toastsSeen = 0

    /** The texts of the toasts shown since the last call. */
    fun newToasts(): List<String> {
        val all = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        return all.drop(toastsSeen).map { toast ->
            ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(Shadow.extract(toast)) as String? ?: ""
        }.also { toastsSeen = all.size }
    }

    /**
     * Clicks what shows [text]: in the topmost window that shows it, the first view or Compose node that takes clicks
     * (a title and its button may read the same), else the first there.
     */
    fun tap(text: String) {
        val matches = roots().asReversed().map { root ->
            views(root).filter { v -> (v is TextView && v.text.toString() == text) || v.contentDescription?.toString() == text }.toList()
        }.firstOrNull { it.isNotEmpty() }
        if (matches != null) {
            val target = matches.firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } }
            if (target != null) target.performClick() else touch(matches[0])
        } else {
            // A text may stand in more than one place (a closed drawer, a tab beside this one): the one on screen first.
            val matcher = hasText(text) or hasContentDescription(text)
            val clicks = hasClickAction()
            (shown(matcher).sortedByDescending { clicks.matches(it.fetchSemanticsNode()) }.firstOrNull()
                ?: rule.onAllNodes(matcher)[0]).performClick()
        }
        settle()
    }

    /** The Compose nodes that [matcher] finds and that are on screen, topmost window first. */
    private fun shown(matcher: SemanticsMatcher): List<SemanticsNodeInteraction> {
        val nodes = rule.onAllNodes(matcher)
        val windows = roots()
        return (0 until nodes.fetchSemanticsNodes(atLeastOneRootRequired = false).size).map { nodes[it] }
            .filter { it.isDisplayed() }
            .sortedByDescending { windows.indexOf((it.fetchSemanticsNode().root as? ViewRootForTest)?.view?.rootView) }
    }

    /** A finger's tap on the middle of [view], for views that read touches themselves rather than clicks (a grid tile). */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        touch(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** [times] taps of a finger at pixel ([x], [y]) of the saved pictures, then the time in which a tap is confirmed. */
    fun touch(x: Float, y: Float, times: Int = 1) {
        repeat(times) { n ->
            stroke(listOf(x to y))
            // The second tap of a double tap comes 0.1 s later, before the first can be taken as a single tap.
            if (n < times - 1) ShadowSystemClock.advanceBy(100, TimeUnit.MILLISECONDS)
        }
        wait(ViewConfiguration.getDoubleTapTimeout() / 1000.0 + 0.1)
    }

    /** A finger put down at one pixel and moved to another without stopping (pan, tilt, fling). */
    fun swipe(x1: Float, y1: Float, x2: Float, y2: Float) = stroke(line(x1, y1, x2, y2)).also { settle() }

    /** A finger held on one pixel until the long press takes, then moved to another and lifted (reorder, drop). */
    fun drag(x1: Float, y1: Float, x2: Float, y2: Float) =
        stroke(line(x1, y1, x2, y2), holdMs = ViewConfiguration.getLongPressTimeout() + 100L).also { settle() }

    private fun line(x1: Float, y1: Float, x2: Float, y2: Float) = (0..10).map { x1 + (x2 - x1) * it / 10 to y1 + (y2 - y1) * it / 10 }

    /**
     * Sends one finger's down, moves and up along [path] (pixels of the screen) to the topmost window under its start,
     * drawing the windows after each event (drag-and-drop draws what is dragged). The moves come a third of a frame
     * apart; between them the main thread runs what is due, a bounded number of tasks: the host moves its clock with
     * each frame, so a view that asks for a frame in every frame (the grid scrolling while a tile is held at its edge)
     * would otherwise never let it be idle.
     */
    private fun stroke(path: List<Pair<Float, Float>>, holdMs: Long = 0) {
        val (x0, y0) = path.first()
        val window = roots().lastOrNull { r ->
            val at = IntArray(2).also { r.getLocationOnScreen(it) }
            x0 >= at[0] && x0 < at[0] + r.width && y0 >= at[1] && y0 < at[1] + r.height
        } ?: roots().first()
        val at = IntArray(2).also { window.getLocationOnScreen(it) }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, p: Pair<Float, Float>) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p.first - at[0], p.second - at[1], 0)
            window.dispatchTouchEvent(e)
            e.recycle()
            drawWindows()
        }
        send(MotionEvent.ACTION_DOWN, path.first())
        for (t in 0 until holdMs step FRAME_MS) {
            ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS)
            drawWindows()
        }
        val looper = shadowOf(Looper.getMainLooper())
        for (p in path.drop(1)) {
            ShadowSystemClock.advanceBy(FRAME_MS / 3, TimeUnit.MILLISECONDS)
            repeat(20) { if (looper.nextScheduledTaskTime.toMillis() <= SystemClock.uptimeMillis()) looper.runOneTask() }
            send(MotionEvent.ACTION_MOVE, p)
        }
        send(MotionEvent.ACTION_UP, path.last())
    }

    fun type(text: String, field: String) {
        val edit = allViews().filterIsInstance<EditText>().firstOrNull { e ->
            e.hint?.toString() == field || generateSequence(e.parent) { it.parent }
                .filterIsInstance<TextInputLayout>().any { it.hint?.toString() == field }
        }
        if (edit != null) {
            edit.requestFocus()
            edit.setText(text)
        } else {
            val matcher = hasSetTextAction() and hasText(field, substring = false)
            (shown(matcher).firstOrNull() ?: rule.onAllNodes(matcher)[0]).performTextReplacement(text)
        }
        settle()
    }

    fun back() {
        Espresso.pressBackUnconditionally()
        settle()
    }

    /** Opens the item titled [title] of the first toolbar on screen that has it (overflow items too). */
    fun menu(title: String) {
        val toolbar = allViews().filterIsInstance<Toolbar>().firstOrNull { tb ->
            (0 until tb.menu.size()).any { tb.menu.getItem(it).title?.toString() == title }
        } ?: error("no toolbar has the menu item '$title'")
        val item = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.first { it.title?.toString() == title }
        toolbar.menu.performIdentifierAction(item.itemId, 0)
        settle()
    }

    fun wait(seconds: Double) {
        ShadowLooper.idleMainLooper((seconds * 1000).toLong(), TimeUnit.MILLISECONDS)
        settle()
    }

    /**
     * Moves the clock by [seconds] a frame at a time, drawing every window each frame: the host draws nothing by itself,
     * and animations that run in draw (the sliding drawer) only go on when drawn.
     */
    fun waitDrawing(seconds: Double) = repeat((seconds * 1000 / FRAME_MS).toInt()) {
        drawWindows()
        wait(FRAME_MS / 1000.0)
    }

    private fun drawWindows() {
        for (root in roots())
            draw(root, Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** Draws a window at the host's time, as a frame of the phone does, so that a view's animation runs and ends. */
    private fun draw(root: View, canvas: Canvas) {
        ReflectionHelpers.getField<Any?>(root, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
        root.draw(canvas)
    }

    /** Lets the main thread finish what the step started, then one more frame of time, so the screen is laid out. */
    fun settle() {
        ShadowLooper.idleMainLooper()
        rule.waitForIdle()
        ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
    }

    private companion object {
        const val FRAME_MS = 50L
    }

    /** Draws every window into one picture and saves it as PNG. */
    fun save(file: File): File {
        val all = roots()
        val base = all.first()
        val bmp = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        for (root in all) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            draw(root, canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
