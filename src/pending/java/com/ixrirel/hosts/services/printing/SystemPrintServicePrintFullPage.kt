package com.ixrirel.hosts.services.printing

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lifecycle.ActivityHolder
import logging.AppLogger

/**
 * Print the receipt as a full-page document on Letter media.
 */
suspend fun printFullPage(
    helper: SystemPrintHelper,
    content: ReceiptContent,
    jobName: String
): Boolean = withContext(Dispatchers.Main) {
    // Any exception thrown while starting the job is caught and reported as false, so callers only
    // ever see a Boolean.
    try {
        // PrintManager.print needs an Activity context; when the weak reference is unset or
        // cleared, printing is skipped and false is returned.
        val activity = ActivityHolder.activityRef?.get() ?: run {
            AppLogger.log(6, "No activity available for printing", null, null, helper.tag)
            return@withContext false
        }

        // The safe cast turns a missing or unexpected print service into a false result instead of
        // a crash.
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            ?: run {
                AppLogger.log(6, "PrintManager not available", null, null, helper.tag)
                return@withContext false
            }

        // Load logo bitmap
        val logoBitmap = helper.loadLogoBitmap()

        // Create print adapter (layout mode 0: full page)
        val printAdapter = PdfPrintAdapter(
            content = content,
            jobName = jobName,
            logoBitmap = logoBitmap,
            layoutMode = 0
        )

        // Configure print attributes
        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()

        // Start print job
        printManager.print(jobName, printAdapter, printAttributes)

        AppLogger.info(helper.tag, "Full-page print dialog shown: $jobName", null, 6)
        // True means the system print dialog was opened, not that anything was actually printed.
        true
    } catch (e: Exception) {
        AppLogger.log(4, "Failed to start full-page print", e, null, helper.tag)
        false
    }
}
