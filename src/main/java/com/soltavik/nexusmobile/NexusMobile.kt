/*
 * Application class whose Hilt-generated base class sets up app-wide dependency injection.
 */
package com.soltavik.nexusmobile

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class NexusMobile : Hilt_NexusMobile()
