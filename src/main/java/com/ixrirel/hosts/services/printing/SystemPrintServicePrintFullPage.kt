/*
 * Opens the system print dialog for a receipt laid out as a full page. The work runs on the main
 * thread. It takes the current activity from a held reference and gets the PrintManager from it.
 * It then loads the logo and wraps content and logo in a PdfPrintAdapter using mode 0. The job is
 * sent with Letter media and no minimum margins. The Boolean result says whether the dialog was
 * started.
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
 * Print the receipt as a full-page document on Letter media.
 */
suspend fun printFullPage(
    helper: SystemPrintHelper,
    content: ReceiptContent,
    jobName: String
): Boolean = withContext(Dispatchers.Main) {
    try {
        // The reference may be null or already cleared; either case logs an error and returns
        // false without printing.
        val activity = ActivityHolder.activityRef?.get() ?: run {
            AppLogger(helper.tag).error("No activity available for printing")
            return@withContext false
        }

        // The safe cast turns a service of the wrong type into null, which is handled the same as
        // an unavailable PrintManager.
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            ?: run {
                AppLogger(helper.tag).error("PrintManager not available")
                return@withContext false
            }

        // Load logo bitmap
        val logoBitmap = SystemPrintHelper.loadLogoBitmap(helper)

        // Create print adapter (layout mode 0: full page)
        val printAdapter = PdfPrintAdapter(
            content = content,
            jobName = jobName,
            bitmap = logoBitmap,
            mode = 0
        )

        // Configure print attributes
        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()

        // Start print job
        printManager.print(jobName, printAdapter, printAttributes)

        AppLogger(helper.tag).info("Full-page print dialog shown: $jobName")
        // True only means the job was handed to the print dialog; whether the user prints or
        // cancels is not reported back.
        true
    } catch (e: Exception) {
        // Any exception from the steps above ends here, is logged as a warning rather than an
        // error, and yields false.
        AppLogger(helper.tag).warn("Failed to start full-page print", e = e)
        false
    }
}
