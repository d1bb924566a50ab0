/*
 * Turns one receipt into a one-page PDF for the Android print framework. onLayout reports a
 * single-page document unless the job was cancelled. The framework then calls onWrite, which has
 * BitmapRenderer render the receipt and the optional bitmap to an image. onWrite draws that image
 * scaled onto a 612 by 792 point page, writes the PDF to the destination descriptor and reports
 * either success or the exception message.
 */
package com.ixrirel.hosts.services.printing

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentAdapter.LayoutResultCallback
import android.print.PrintDocumentAdapter.WriteResultCallback
import android.print.PrintDocumentInfo
import java.io.FileOutputStream

/**
 * A mode of 0 fills the page width inside 36-point margins; any other value draws a narrow column
 * centred on the page.
 */
class PdfPrintAdapter(
    val content: ReceiptContent,
    val jobName: String,
    val bitmap: Bitmap?,
    val mode: Int
) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        // The page count is always 1, and true marks the layout as changed, so the framework asks
        // for a new write.
        callback.onLayoutFinished(
            PrintDocumentInfo.Builder(jobName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(1)
                .build(),
            true
        )
    }

    override fun onWrite(
        pages: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onWriteCancelled()
            return
        }

        val pdfDocument = PdfDocument()
        try {
            val bitmapReceipt = BitmapRenderer.renderReceipt(content, bitmap)

            // 612 by 792 points is US Letter at 72 points per inch; the last argument is the page
            // number, 0.
            val pageInfo = PdfDocument.PageInfo.Builder(612, 792, 0).create()
            val page = pdfDocument.startPage(pageInfo)

            val destRectF = if (mode == 0) {
                val contentWidth = 540f
                // The scale comes from the width alone, so the aspect ratio is kept. For example,
                // a bitmap 384 pixels wide and 400 high gives a factor of 1.40625 and a rectangle
                // 562.5 points high that runs from 36 to 576 across.
                val scaleFactor = contentWidth / bitmapReceipt.width
                val scaledHeight = (bitmapReceipt.height * scaleFactor)

                val margin = 36f
                val rect = RectF(
                    margin,
                    margin,
                    margin + contentWidth,
                    margin + scaledHeight
                )
                rect
            } else {
                val receiptWidthPdf = 252f
                val scaleFactor = receiptWidthPdf / bitmapReceipt.width
                val scaledHeight = (bitmapReceipt.height * scaleFactor)
                // Centres the 252-point column: (612 - 252) / 2 = 180 points on each side.
                val leftMargin = (612f - receiptWidthPdf) / 2f
                val topMargin = 36f

                RectF(
                    leftMargin,
                    topMargin,
                    leftMargin + receiptWidthPdf,
                    topMargin + scaledHeight
                )
            }

            val srcRect = Rect(0, 0, bitmapReceipt.width, bitmapReceipt.height)
            page.canvas.drawBitmap(bitmapReceipt, srcRect, destRectF, null)
            // The rendered bitmap is recycled right after drawing, because from here on only the
            // page canvas holds the image.
            bitmapReceipt.recycle()

            pdfDocument.finishPage(page)

            FileOutputStream(destination.fileDescriptor).use {
                pdfDocument.writeTo(it)
            }
            // Reports every page as written, whatever ranges were asked for, since the document
            // has only one page.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))

        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
        } finally {
            // Closing in finally releases the document whether the write succeeded or threw.
            pdfDocument.close()
        }
    }
}
