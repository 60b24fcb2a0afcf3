package com.soltavik.nexusmobile

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import com.soltavik.driver.AppScreen
import com.soltavik.driver.Phone
import androidx.test.core.app.ApplicationProvider
import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRepository
import kotlinx.coroutines.runBlocking
import com.soltavik.nexusmobile.utilities.PersistedVariables
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the real app from its start (NexusMobile, its Hilt graph, MainActivity) on the stand-in server. The app keeps
 * process-wide singletons in statics; a Robolectric sandbox outlives one test, so they are cleared before each launch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    private val compose = createEmptyComposeRule()
    lateinit var controller: ActivityController<MainActivity>

    /** On a failure, what the screen showed: its texts on standard output, its picture in target/screens/. */
    private val showScreenOnFailure = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) {
            runCatching {
                println("screen at the failure of ${description.methodName}: ${screen.texts()}")
                screen.save(File("target/screens/${description.className}.${description.methodName}.png"))
            }
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(compose).around(showScreenOnFailure).around(object : ExternalResource() {
        override fun before() {
            clearStatics()
            if (seedStandInEms) runBlocking {
                EmsRepository.getInstance(ApplicationProvider.getApplicationContext()).insert(STAND_IN_EMS.copy())
            }
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        }

        // Work a test leaves pending would otherwise spill into the next test of the same sandbox.
        override fun after() {
            runCatching { screen.settle() }
        }
    })

    /** Whether the EMS list holds the stand-in server before the app starts (the EMS-list job starts empty). */
    open val seedStandInEms = true

    /** The Compose test rule, for what AppScreen doesn't do (finding nodes by other matchers, gestures). */
    val composeRule: ComposeTestRule get() = compose

    val screen by lazy { AppScreen(compose) }

    /** The phone's outside services (push, keyguard and biometrics), as the start driver plays them. */
    val phone by lazy { Phone(controller) }
    val activity: MainActivity get() = controller.get()

    val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val destination get() = navController.currentDestination?.id

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    /** Advances the clock in small steps until [condition] holds; fails after [seconds]. */
    fun waitFor(seconds: Double = 5.0, what: String = "the condition", condition: () -> Boolean) {
        var left = seconds
        while (!condition()) {
            check(left > 0) { "waited $seconds s for $what; the screen shows ${screen.texts()}" }
            screen.wait(0.1)
            left -= 0.1
        }
    }

    /** Like [waitFor], for work on real threads too (Room, the repositories): waits in real time as well. */
    fun eventually(what: String, condition: () -> Boolean) =
        waitFor(20.0, what) { condition() || run { Thread.sleep(25); false } }

    /**
     * Logs in to the stand-in server from the login screen, as a person would, once the screen shows the chosen EMS
     * (the list comes from Room on a real thread, and the fields stay disabled until it is there).
     */
    fun logIn(user: String = "admin", password: String = "admin123") {
        if (seedStandInEms) eventually("an EMS on the login screen") { string(R.string.no_ems_added) !in screen.texts() }
        screen.type(user, string(R.string.label_username))
        screen.type(password, string(R.string.hint_password))
        screen.tap(string(R.string.button_login))
        screen.wait(2.0)
    }

    /**
     * Puts in place of a Room database the file an older version of the app left: the open instance (held in the
     * static [instanceField]) is closed and forgotten, and [statements] write the file [name] at [version], so the
     * next getDatabase runs the migrations.
     */
    fun replaceWithOldDatabase(database: Class<out RoomDatabase>, instanceField: String, name: String, version: Int, vararg statements: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        field(database, instanceField).run { (get(null) as RoomDatabase?)?.close(); set(null, null) }
        context.deleteDatabase(name)
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null).use { db ->
            statements.forEach(db::execSQL)
            db.version = version
        }
    }

    companion object {
        val STAND_IN_EMS = Ems(name = "Stand-in", ip = "127.0.0.1", port = 8443)
    }

    private fun clearStatics() {
        setStatic("com.soltavik.nexusmobile.shared.data.SessionHandler", "s_Instance", null)
        setStatic("com.soltavik.nexusmobile.features.alarmnotification.data.local.AlarmNotificationRoomDatabase", "s_Instance", null)
        setStatic("com.soltavik.emsinterface.model.ems.EmsRoomDatabase", "s_instance", null)
        val holder = EmsRepository.Companion
        val ctor = EmsRepository::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }
        field(holder.javaClass.superclass, "instance").set(holder, null)
        field(holder.javaClass.superclass, "creator").set(holder, { c: Context -> ctor.newInstance(c) })
        PersistedVariables.loggedIn = false
        PersistedVariables.Login.sessionExpired = false
        PersistedVariables.Login.pausedTime = null
        PersistedVariables.Activity.registeredAlertDialogs.clear()
    }

    private fun field(c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }

    private fun setStatic(className: String, name: String, value: Any?) =
        field(Class.forName(className), name).set(null, value)
}
