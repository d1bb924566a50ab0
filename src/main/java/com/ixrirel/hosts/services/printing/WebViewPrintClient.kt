/*
 * Turns a WebView page load into an Android print job: when the page finishes, it builds a print
 * adapter from the view, sends it to the print manager with US letter media, then resumes the
 * waiting coroutine.
 */
package com.ixrirel.hosts.services.printing

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class WebViewPrintClient(
    private val jobName: String,
    private val printManager: PrintManager,
    private val continuation: Continuation<Unit>
) : WebViewClient() {

    /**
     * Stops a repeated page-finished callback from printing twice or resuming the continuation
     * twice.
     */
    private var printed = false

    override fun onPageFinished(view: WebView, url: String) {
        if (printed) return
        printed = true
        val adapter: PrintDocumentAdapter = view.createPrintDocumentAdapter(jobName)
        printManager.print(
            jobName,
            adapter,
            PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
                .build()
        )

        continuation.resume(Unit)
    }
}
