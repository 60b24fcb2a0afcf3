// Part of the start driver (not app code): does what a person does on the screen of the running app under
// Robolectric, its host here — find, tap and type by visible text, back, toolbar menu items, waiting — and
// reads the screen back as texts and as a PNG.
package com.soltavik.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowLooper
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

    fun tap(text: String) {
        val view = allViews().firstOrNull { v ->
            (v is TextView && v.text.toString() == text) || v.contentDescription?.toString() == text
        }
        if (view != null) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            if (target != null) target.performClick() else touch(view)
        } else {
            // A text may stand in more than one place (a closed drawer, a tab beside this one): the one on screen first.
            val nodes = rule.onAllNodes(hasText(text) or hasContentDescription(text))
            val count = nodes.fetchSemanticsNodes(atLeastOneRootRequired = false).size
            ((0 until count).map { nodes[it] }.firstOrNull { it.isDisplayed() } ?: nodes[0]).performClick()
        }
        settle()
    }

    /** A finger's tap on the middle of [view], for views that read touches themselves rather than clicks (a grid tile). */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(e)
            e.recycle()
        }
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
            rule.onAllNodes(hasSetTextAction() and hasText(field, substring = false))[0].performTextReplacement(text)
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
        for (root in roots())
            root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        wait(FRAME_MS / 1000.0)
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
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
