package com.soltavik.nexusmobile.theme

import androidx.compose.ui.graphics.Color

val nexusOrange = Color(0xFFF57C00)
val backgroundGray = Color(0xFF1A1A1A)
val cardGray = Color(0xFF333333)
val drawerCardGray = Color(0xFF3A3A3A)

/**
 * Cameras that are inactive (not live) are listed in this colour.
 */
val playbackBlue = Color(0xFF42A5F5)
