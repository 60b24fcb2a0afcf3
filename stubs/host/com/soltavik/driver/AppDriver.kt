// The start driver (not app code): plays the phone's part. Robolectric creates the real NexusMobile application
// and launches MainActivity; then each step of the file named by -Dsteps runs, one per line:
//   tap TEXT | type TEXT into FIELD | back | menu ITEM | wait SECONDS      (# starts a comment)
// After each step it prints the texts on screen and saves target/screens/NN.png.
// Run: see the README (mvn test -Dtest=AppDriver -Dsteps=FILE).
package com.soltavik.driver

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.soltavik.nexusmobile.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun run() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = AppScreen(rule)
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        val out = File(System.getProperty("screens", "target/screens"))
        screen.settle()
        show(screen, out, 0, "start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val (verb, rest) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> screen.tap(rest)
                "type" -> rest.split(" into ", limit = 2).let { screen.type(it[0], it[1]) }
                "back" -> screen.back()
                "menu" -> screen.menu(rest)
                "wait" -> screen.waitDrawing(rest.toDouble())
                else -> error("unknown step: $step")
            }
            show(screen, out, i + 1, step)
        }
    }

    private fun show(screen: AppScreen, out: File, n: Int, step: String) {
        val png = screen.save(File(out, "%02d.png".format(n)))
        println("== $n: $step  [$png]")
        screen.texts().forEach { println("   $it") }
    }
}
