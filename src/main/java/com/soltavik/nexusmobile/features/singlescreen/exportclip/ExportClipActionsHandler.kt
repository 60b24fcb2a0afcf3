/*
 * Declares the callbacks the export clip screen's date, time, export and info buttons invoke.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip

interface ExportClipActionsHandler {

    fun handleStartDateButton()
    fun handleEndDateButton()
    fun handleStartTimeButton()
    fun handleEndTimeButton()
    fun handleExportButton()
    fun handleExportInfoButton()

}
