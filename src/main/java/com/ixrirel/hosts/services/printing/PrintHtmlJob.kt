/*
 * Prints an HTML string by loading it into a new WebView created from the PrintService's activity,
 * suspending the caller until the installed WebViewPrintClient resumes the continuation.
 */
package com.ixrirel.hosts.services.printing

import android.print.PrintManager
import android.webkit.WebView
import kotlin.coroutines.suspendCoroutine

internal class PrintHtmlJob(
    private val formatter: PrintService,
    private val html: String,
    private val jobName: String
) {
    suspend operator fun invoke() {
        val activity = formatter.activity?.get()
            ?: throw IllegalStateException(
                "Print requires an activity. Call PrintService.setActivity(activity) from MainActivity.onCreate()."
            )
        val printManager =
            activity.getSystemService(android.content.Context.PRINT_SERVICE) as? PrintManager
                ?: return
        val webView = WebView(activity).apply {
            settings.javaScriptEnabled = false
        }
        // The client is attached before loading so it gets the load callbacks; the call returns
        // only once the client resumes cont.
        return suspendCoroutine { cont ->
            webView.webViewClient = WebViewPrintClient(jobName, printManager, cont)
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }
}
