// The start driver (not app code): plays the phone's part. Robolectric creates the real NexusMobile application
// and launches MainActivity; then each step of the file named by -Dsteps runs, one per line:
//   tap TEXT | type TEXT into FIELD | back | menu ITEM | wait SECONDS      (# starts a comment)
//   touch X Y [twice] | swipe X1 Y1 X2 Y2 | drag X1 Y1 X2 Y2               (pixels of the saved pictures)
// and the parts of the phone's outside services (the host's part alone; the app's own code does the rest):
//   push KEY=VALUE ... | notification KEY=VALUE ... | drop connection | device secure on|off | biometrics on|off |
//   fingerprint match|fail | background SECONDS
// After each step it prints the toasts shown and the texts on screen, and saves target/screens/NN.png.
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
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = AppScreen(rule)
        val phone = Phone(controller)
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        val out = File(System.getProperty("screens", "target/screens"))
        screen.settle()
        show(screen, out, 0, "start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val (verb, rest) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val numbers by lazy { rest.split(' ').mapNotNull { it.toFloatOrNull() } }
            when (verb) {
                "tap" -> screen.tap(rest)
                "type" -> rest.split(" into ", limit = 2).let { screen.type(it[0], it[1]) }
                "back" -> screen.back()
                "menu" -> screen.menu(rest)
                "wait" -> screen.waitDrawing(rest.toDouble())
                "touch" -> screen.touch(numbers[0], numbers[1], if (rest.endsWith("twice")) 2 else 1)
                "swipe" -> screen.swipe(numbers[0], numbers[1], numbers[2], numbers[3])
                "drag" -> screen.drag(numbers[0], numbers[1], numbers[2], numbers[3])
                else -> {
                    phoneStep(phone, verb, rest, step)
                    screen.settle()
                }
            }
            show(screen, out, i + 1, step)
        }
    }

    /** A step of the phone's outside services. Unlike the screen's steps, these don't settle the screen themselves. */
    private fun phoneStep(phone: Phone, verb: String, rest: String, step: String) {
        when (verb) {
            "push" -> phone.push(pairs(rest))
            "notification" -> phone.notificationTapped(pairs(rest))
            "drop" -> phone.dropConnection()
            "device" -> phone.deviceSecure(rest.endsWith("on"))
            "biometrics" -> phone.biometrics(rest == "on")
            "fingerprint" -> phone.fingerprint(rest == "match")
            "background" -> phone.background(rest.toDouble())
            else -> error("unknown step: $step")
        }
    }

    /** KEY=VALUE pairs; a value runs to the next KEY= (it may hold spaces: server_name=Head Office). */
    private fun pairs(text: String) = text.trim().split(Regex("\\s+(?=[\\w.]+=)")).associate { it.substringBefore('=') to it.substringAfter('=') }

    private fun show(screen: AppScreen, out: File, n: Int, step: String) {
        val png = screen.save(File(out, "%02d.png".format(n)))
        println("== $n: $step  [$png]")
        screen.newToasts().forEach { println("   toast: $it") }
        screen.texts().forEach { println("   $it") }
    }
}
