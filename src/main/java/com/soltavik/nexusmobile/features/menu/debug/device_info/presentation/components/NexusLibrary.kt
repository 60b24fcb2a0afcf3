package com.soltavik.nexusmobile.features.menu.debug.device_info.presentation.components

import com.soltavik.nvpinterface.utilities.UIUtility

/**
 * The installed app as the system knows it, next to the version compiled into the running code
 * (BuildConfig).
 */
object NexusLibrary {

    /**
     * The version name the package manager has for the installed app.
     */
    fun getNexusVersionName(): String {
        val context = UIUtility.mainActivity
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
