// Part of the start driver (not app code): the phone's outside services, each doing only the host's part — Google's
// push service delivering a data message, the launcher's intent when a notification is tapped, the server dropping the
// session, the keyguard and biometric hardware (Robolectric's shadows), the app going to the background.
package com.soltavik.driver

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.google.firebase.messaging.RemoteMessage
import com.soltavik.nexusmobile.MainActivity
import com.soltavik.nexusmobile.features.alarmnotification.data.remote.NexusFirebaseMessagingService
import com.soltavik.stubs.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class Phone(private val controller: ActivityController<MainActivity>) {
    private val activity get() = controller.get()

    /** A data message from the push service, as the EMS sends an alarm. */
    fun push(data: Map<String, String>) =
        Robolectric.buildService(NexusFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("local-push").setData(data).build())

    /** The intent that tapping a notification sends to the running activity. */
    fun notificationTapped(extras: Map<String, String>) {
        val intent = Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        controller.newIntent(intent)
    }

    fun dropConnection() = StubServer.get().dropConnection()

    fun deviceSecure(on: Boolean) = shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(on)

    fun biometrics(on: Boolean) =
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(on)

    /** A finger on the sensor while the biometric prompt is up: a match, or one that isn't recognised. */
    fun fingerprint(match: Boolean) {
        checkNotNull(ShadowBiometricPrompt.getCurrentPrompt()) { "no biometric prompt is shown" }
        if (match) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() else ShadowBiometricPrompt.failCurrentSessionOnce()
    }

    /** The app in the background for [seconds] of real time (its clocks move on as well), then back in front. */
    fun background(seconds: Double) {
        controller.pause().stop()
        Thread.sleep((seconds * 1000).toLong())
        ShadowLooper.idleMainLooper((seconds * 1000).toLong(), TimeUnit.MILLISECONDS)
        controller.restart().resume()
    }
}
