/*
 * Opens the system print dialog for a receipt in thermal-roll layout, following the same steps as
 * the full-page print. The only difference is that PdfPrintAdapter receives mode 1. The requested
 * media is still Letter with no minimum margins, so the roll layout comes from the adapter mode
 * alone. It returns false if there is no activity, no PrintManager, or an exception is thrown.
 */
package com.ixrirel.hosts.services.printing

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lifecycle.ActivityHolder
import logging.AppLogger

/**
 * Print the receipt in thermal-roll layout.
 */
suspend fun printThermalRoll(helper: SystemPrintHelper, content: ReceiptContent, jobName: String): Boolean = withContext(Dispatchers.Main) {
    try {
        // A null or cleared activity reference logs an error and returns false before anything is
        // loaded.
        val activity = ActivityHolder.activityRef?.get() ?: run {
            AppLogger(helper.tag).error("No activity available for printing")
            return@withContext false
        }

        // If the service cannot be cast to PrintManager, the function stops with false.
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            ?: run {
                AppLogger(helper.tag).error("PrintManager not available")
                return@withContext false
            }

        // Load logo bitmap
        val logoBitmap = SystemPrintHelper.loadLogoBitmap(helper)

        // Create print adapter (layout mode 1: thermal roll)
        val printAdapter = PdfPrintAdapter(
            content = content,
            jobName = jobName,
            bitmap = logoBitmap,
            mode = 1
        )

        // Configure print attributes
        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()

        // This call only hands the adapter to the framework, which asks it for layout and pages
        // later.
        printManager.print(jobName, printAdapter, printAttributes)
        AppLogger(helper.tag).info("Thermal-roll print dialog shown: $jobName")
        true
    } catch (e: Exception) {
        // Exceptions are caught, logged as a warning and turned into false, so callers see no
        // exception.
        AppLogger(helper.tag).warn("Failed to start thermal-roll print", e = e)
        false
    }
}
