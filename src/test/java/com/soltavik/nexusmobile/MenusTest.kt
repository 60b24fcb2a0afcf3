/*
 * Exercises the settings, camera settings, notification settings, support and debug screens, plus
 * the background session timeout. Preferences are read back through a PreferenceRepositoryImpl
 * built on the activity, and session state through SessionHandler. The timeout tests pause the
 * activity controller and back-date PersistedVariables.Login.pausedTime before resuming. Helpers
 * pick list entries from preference dialogs, locate toggles by position relative to a label, and
 * invoke click actions directly.
 */
package com.soltavik.nexusmobile

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.shared.data.repository.PreferenceRepositoryImpl
import com.soltavik.nexusmobile.utilities.PersistedVariables
import com.soltavik.nvpinterface.model.camera.Camera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant

class MenusTest : AppTest() {
    private val rule get() = composeRule
    /**
     * Built on first use rather than when the test object is constructed, since it reads the
     * activity.
     */
    private val prefs by lazy { PreferenceRepositoryImpl(activity) }
    private val sessionHandler get() = SessionHandler.get(null, null)

    private fun logInToTabs() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
    }

    private fun openSettings() {
        logInToTabs()
        screen.menu(string(R.string.title_settings))
        waitFor(what = "the settings") { destination == R.id.mainSettingsFragment }
    }

    /**
     * Opens the list preference, picks the entry and confirms with save. The value is stored only
     * after the save tap.
     */
    private fun choose(listTitle: String, entry: String) {
        screen.tap(listTitle)
        screen.tap(entry)
        screen.tap(string(R.string.save))
    }

    /**
     * Entries are plural resources, so the matched text must be formatted from the same resource
     * and quantity, for example minutes(30).
     */
    private fun minutes(n: Int) = activity.resources.getQuantityString(R.plurals.label_minutes, n, n)

    /** Toggleable nodes in screen order around [text]: -1 is the box drawn before it, 1.. the boxes after it. */
    private fun toggleNear(text: String, offset: Int): SemanticsNode {
        // Toggles and label nodes share one tree-order list. indexOfLast picks the final
        // occurrence of the label, and offset counts from it: toggleNear("Lobby", 3) is the third
        // toggle after the last Lobby text. A missing label gives -1 + offset.
        val nodes = rule.onAllNodes(isToggleable() or hasText(text), useUnmergedTree = true).fetchSemanticsNodes()
        return nodes[nodes.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } + offset]
    }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle()
    }

    /**
     * Throws if the node carries no toggleable state.
     */
    private val SemanticsNode.toggled get() = config[SemanticsProperties.ToggleableState]

    /** Taps the last clickable node with [text]: the camera-groups drawer, composed but closed, lists the same names first. */
    private fun tapLast(text: String) {
        rule.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }
            .performSemanticsAction(SemanticsActions.OnClick)
        screen.settle()
    }

    private fun openSupport() {
        logInToTabs()
        screen.menu(string(R.string.title_support_information))
        waitFor(what = "the support information") { destination == R.id.supportInfoFragment }
    }

    /**
     * Ten taps are needed; the support test shows nine leave the version code hidden.
     */
    private fun unlockDebugAccess() = repeat(10) { screen.tap(string(R.string.title_support_version_number)) }

    @Test
    fun mainSettingsSaveTooltipsBiometricLoginAndSessionTimeout() {
        openSettings()
        // The starting biometric value is kept because a single tap inverts whatever it was.
        val biometric = prefs.biometricAuthenticationEnabled
        screen.tap(string(R.string.title_setting_display_tooltips))
        screen.tap(string(R.string.title_setting_biometric_authentication_enabled))
        choose(string(R.string.title_setting_session_timeout), minutes(30))

        assertTrue(prefs.tooltipsEnabled)
        assertEquals(!biometric, prefs.biometricAuthenticationEnabled)
        assertEquals(30, prefs.sessionTimeoutMinutes)
        // The summary shown on screen is the plural formatted with the saved 30.
        assertTrue(activity.resources.getQuantityString(R.plurals.summary_setting_session_timeout, 30, 30) in screen.texts())
    }

    @Test
    fun theSessionExpiresAfterTheChosenTimeInTheBackground() {
        openSettings()
        choose(string(R.string.title_setting_session_timeout), minutes(1))
        screen.back()
        eventually("the tab screen") { destination == R.id.tabFragment }

        controller.pause()
        // Back-dates the pause to 61 seconds, one second past the 1-minute timeout chosen above.
        // It is written between pause and resume, so resume sees this value.
        PersistedVariables.Login.pausedTime = Instant.now().minus(Duration.ofSeconds(61))
        controller.resume()
        waitFor(what = "the login screen") { destination == R.id.loginFragment }
        assertTrue(PersistedVariables.Login.sessionExpired)
        screen.wait(1.0)
        assertTrue(string(R.string.button_login) in screen.texts())
    }

    @Test
    fun aPauseShorterThanTheTimeoutKeepsTheSession() {
        logInToTabs()
        controller.pause()
        // The pause is one minute shorter than the stored timeout, for example 29 minutes for a
        // 30-minute timeout, so the session must survive.
        PersistedVariables.Login.pausedTime = Instant.now().minus(Duration.ofMinutes(prefs.sessionTimeoutMinutes - 1L))
        controller.resume()
        screen.wait(1.0)
        assertEquals(R.id.tabFragment, destination)
        assertFalse(PersistedVariables.Login.sessionExpired)
    }

    @Test
    fun cameraSettingsAreSavedAndPushedToOpenSessions() {
        logInToTabs()
        // A video session is opened before the settings change so the test can check that changes
        // reach a camera already in use.
        val open = sessionHandler.getVideoSession(sessionHandler.addVideoSession(10, 101)).camera
        screen.menu(string(R.string.title_settings))
        waitFor(what = "the settings") { destination == R.id.mainSettingsFragment }
        screen.tap(string(R.string.title_camera_settings))
        waitFor(what = "the camera settings") { destination == R.id.globalCameraSettingsFragment }

        // Each switch is tapped once, and the asserts below expect all three off afterwards.
        screen.tap(string(R.string.title_setting_h264_encoding))
        screen.tap(string(R.string.title_setting_local_time_zone))
        screen.tap(string(R.string.title_setting_maintain_aspect_ratio))
        choose(string(R.string.title_setting_camera_timeout), activity.resources.getQuantityString(R.plurals.label_seconds, 10, 10))
        choose(string(R.string.title_setting_default_frame_rate), string(R.string.label_fps, Camera.FpsSetting.HIGH.fps))
        choose(string(R.string.title_setting_default_resolution), string(R.string.global_camera_settings_resolution_high))
        tapLast(string(R.string.title_setting_default_audio))

        assertFalse(prefs.h264Enabled)
        assertFalse(prefs.useLocalTime)
        assertFalse(prefs.maintainAspectRatio)
        assertEquals(10, prefs.defaultCameraTimeoutSeconds)
        assertEquals(Camera.FpsSetting.HIGH, prefs.defaultFpsSetting)
        assertEquals(Camera.ResolutionSetting.HIGH, prefs.defaultResolutionSetting)
        assertTrue(prefs.defaultAudioEnabled)

        // The open camera must pick up the encoding, time zone and timeout changes. Frame rate,
        // resolution and audio are checked on a camera created after the change.
        assertFalse(open.useH264Encoding())
        assertFalse(open.useLocalTimeZone())
        assertEquals(10, open.timeout)
        val next = sessionHandler.infoSession.createVideoSession(20, 201).camera
        assertEquals(Camera.FpsSetting.HIGH, next.fpsSetting)
        assertEquals(Camera.ResolutionSetting.HIGH, next.resolutionSetting)
        assertTrue(next.isAudioEnabled)
        assertFalse(next.useH264Encoding())
    }

    @Test
    fun notificationSettingsSwitchAndPerCameraAlarmTypesReachTheServer() {
        openSettings()
        screen.tap(string(R.string.title_setting_submenu_notifications))
        waitFor(what = "the camera groups") { "Head Office" in screen.texts() }
        val enabled = string(R.string.label_menu_item_notifications_enabled)
        // The box drawn before the notifications-enabled label is the master switch, and it starts
        // on.
        assertEquals(ToggleableState.On, toggleNear(enabled, -1).toggled)

        tapLast("Head Office")
        assertEquals(ToggleableState.Off, toggleNear("Lobby", 3).toggled)
        toggleNear("Lobby", 3).click()
        // The wait lets the box show On before the camera's setting is read from the info session.
        waitFor(what = "Lobby's tampering box") { toggleNear("Lobby", 3).toggled == ToggleableState.On }
        // Lobby's setting, read as getCamera(10, 1), becomes 0b101, that is 5.
        assertEquals(0b101, sessionHandler.infoSession.getCamera(10, 1).notificationSetting)
        toggleNear("Front Door", 1).click()
        waitFor(what = "Front Door's motion box off") { toggleNear("Front Door", 1).toggled == ToggleableState.Off }
        // Turning off Front Door's first box leaves getCamera(10, 2) at 0b110, that is 6.
        assertEquals(0b110, sessionHandler.infoSession.getCamera(10, 2).notificationSetting)

        // The master switch is turned off and the screen reopened, so the Off state must come back
        // from saved state, not from the open view.
        toggleNear(enabled, -1).click()
        screen.back()
        screen.tap(string(R.string.title_setting_submenu_notifications))
        screen.wait(1.0)
        assertEquals(ToggleableState.Off, toggleNear(enabled, -1).toggled)
        assertEquals(false, sessionHandler.infoSession.notificationsEnabled.value)
    }

    @Test
    fun supportInformationUnlocksDebugAccessAfterTenTapsOnTheVersion() {
        openSupport()
        assertTrue(string(R.string.title_support_phone_number) in screen.texts())
        // Nine taps must not unlock; the tenth reveals the version code and sets the debug
        // preference.
        repeat(9) { screen.tap(string(R.string.title_support_version_number)) }
        assertFalse(string(R.string.title_support_version_code) in screen.texts())
        screen.tap(string(R.string.title_support_version_number))
        assertTrue(string(R.string.title_support_version_code) in screen.texts())
        assertTrue(prefs.debugEnabled)

        screen.tap(string(R.string.title_support_website_url))
        // The website row starts an ACTION_VIEW intent whose data is the website summary string.
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals(string(R.string.summary_support_website_url), browse.dataString)
    }

    @Test
    fun debugMenuShowsTheSessionIdSetsAutofillAndOpensDeviceInfo() {
        openSupport()
        unlockDebugAccess()
        screen.tap(string(R.string.title_support_version_code))
        waitFor(what = "the debug menu") { destination == R.id.debugMenuFragment }
        assertTrue(sessionHandler.infoSession.emsSessionID in screen.texts())

        screen.tap(string(R.string.title_debug_autofill_default_login))
        assertTrue(prefs.autofillDefaultLogin)

        screen.tap(string(R.string.title_debug_submenu_device_info))
        waitFor(what = "the device info") { destination == R.id.debugDeviceInfoFragment }
        val texts = screen.texts()
        assertTrue(BuildConfig.VERSION_NAME in texts)
        // The device info lists the app version and the os.name reported by the JVM running the
        // test.
        assertTrue(System.getProperty("os.name") in texts)
    }
}
