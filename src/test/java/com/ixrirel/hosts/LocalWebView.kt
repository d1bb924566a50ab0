package com.ixrirel.hosts

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Base64
import android.view.View
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A device's WebView for the tests and the start command (robolectric.properties): Robolectric's
 * WebView keeps the page it is given but never finishes loading it nor draws it. Here, as on a device,
 * a page loaded as data finishes on the main thread (onPageStarted, onPageFinished; "about:blank" when
 * no base URL is given), and it is laid out plainly at the view's width: each line of its text, then
 * each of its data: images, one under another. It measures to that height and draws it; its print
 * adapter lays the page out as one page.
 */
@Implements(WebView::class)
class LocalWebView : ShadowWebView() {
    @RealObject private lateinit var view: WebView
    private var lines: List<String> = emptyList()
    private var images: List<Bitmap> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 24f }

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        val body = data.orEmpty().replace(Regex("(?s)<head>.*</head>"), "")
        images = Regex("src=\"data:image/\\w+;base64,([^\"]+)\"").findAll(body).mapNotNull {
            Base64.decode(it.groupValues[1], Base64.DEFAULT).let { png -> BitmapFactory.decodeByteArray(png, 0, png.size) }
        }.toList()
        lines = body.replace(Regex("<[^>]*>"), "\n").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
            .lines().map { it.trim() }.filter { it.isNotEmpty() }
        val url = baseUrl ?: "about:blank"
        Handler(Looper.getMainLooper()).post {
            webViewClient?.onPageStarted(view, url, null)
            webViewClient?.onPageFinished(view, url)
        }
    }

    @Implementation
    protected fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val height = MARGIN + lines.size * LINE + images.sumOf { it.height + MARGIN }
        ReflectionHelpers.callInstanceMethod<Any>(view, "setMeasuredDimension",
            ClassParameter.from(Int::class.javaPrimitiveType, View.MeasureSpec.getSize(widthSpec)),
            ClassParameter.from(Int::class.javaPrimitiveType, View.resolveSize(height, heightSpec)))
    }

    @Implementation
    protected fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        var y = MARGIN.toFloat()
        lines.forEach { y += LINE; canvas.drawText(it, MARGIN.toFloat(), y - 8, paint) }
        images.forEach { canvas.drawBitmap(it, MARGIN.toFloat(), y + MARGIN, null); y += it.height + MARGIN }
    }

    @Implementation
    protected fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes, cancel: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) =
            callback.onLayoutFinished(PrintDocumentInfo.Builder(documentName).setPageCount(1).build(), true)

        // Robolectric's PdfDocument has no native writer, so no page can be written here (and its
        // PrintManager has no print service that would ask for one).
        override fun onWrite(pages: Array<out PageRange>, destination: ParcelFileDescriptor, cancel: CancellationSignal?, callback: WriteResultCallback) =
            callback.onWriteFailed("No PDF writer on this host")
    }

    private companion object {
        const val LINE = 32
        const val MARGIN = 16
    }
}
