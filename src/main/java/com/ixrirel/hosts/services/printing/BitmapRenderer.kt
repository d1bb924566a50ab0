/*
 * Renders a list of receipt elements into one white, 576-pixel-wide ARGB bitmap for a thermal
 * printer. `renderReceipt` makes two passes over `content.elements`. The first pass adds up each
 * element's height, so the bitmap can be allocated at its final size. The second pass draws each
 * element at a running `y` offset. Each drawing branch must advance `y` by the same amount the
 * first pass reserved, or content is clipped or leaves a blank tail. `getSizeScale` and
 * `getTicketHeight` are shared by both passes to keep the two in step.
 */
package com.ixrirel.hosts.services.printing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

import kotlin.io.encoding.Base64

object BitmapRenderer {

    private const val RENDER_WIDTH = 576
    private const val PADDING = 4f
    /**
     * Drawable width after 4 px of padding on each side: 576 - 8 = 568 px.
     */
    private const val CANVAS_CONTENT_WIDTH = RENDER_WIDTH - PADDING * 2
    /**
     * The header logo is drawn at 0.6 × 576 px wide and centred.
     */
    private const val HEADER_LOGO_WIDTH = 345.6f
    private const val MIN_RECEIPT_HEIGHT = 50
    private const val ELEMENT_PADDING = 8f

    /**
     * Returns `text` unchanged if it fits; otherwise returns the longest prefix that still fits
     * with "..." added, measured in pixels with `paint`.
     */
    fun ellipsizeToWidth(text: String, paint: Paint, maxWidth: Float): String {
        if (paint.measureText(text) <= maxWidth) return text
        val suffix = "..."
        var end = text.length
        // Drops one character at a time from the end. If no prefix fits, `end` reaches 0 and the
        // result is just "...".
        while (end > 0 && paint.measureText(text, 0, end) + paint.measureText(suffix) > maxWidth) {
            end--
        }
        return text.take(end) + suffix
    }

    fun renderReceipt(content: ReceiptContent, logoBitmap: Bitmap?): Bitmap {
        // Constants derived from RENDER_WIDTH
        val MAX_CHARS_PER_LINE = 48
        // The text size at which 48 monospace 'M's span exactly the 568 px content width.
        // Measuring is done at 20 px and scaled linearly. For example, if 48 'M's measure 576 px
        // at size 20, the base size is 568 / 576 × 20 ≈ 19.7.
        val BASE_TEXT_SIZE = CANVAS_CONTENT_WIDTH / Paint().also {
            it.typeface = Typeface.MONOSPACE
            it.textSize = 20f
        }.measureText("M".repeat(MAX_CHARS_PER_LINE)) * 20f
        val BASE_LINE_HEIGHT = BASE_TEXT_SIZE * 1.3f

        // Space reserved above the first element. A logo is scaled to 345.6 px wide, and 16 px of
        // gap plus the padding is added. For example, a 1000×200 logo gives 200 × 0.3456 + 16 + 4
        // = 89.1 px.
        val logoHeight = if (logoBitmap != null) {
            val scale = HEADER_LOGO_WIDTH / logoBitmap.width
            logoBitmap.height * scale + 16f + PADDING
        } else {
            PADDING
        }

        // First pass: only measures. Element types not listed add nothing.
        var totalHeight: Float = logoHeight
        for (element in content.elements) {
            val h = when (element) {
                is NoOpElement -> 0f
                is TextPrintCommand -> {
                    // One line height per newline-separated line, scaled by size. For example, two
                    // LARGE lines give 2 × 2.0 × BASE_LINE_HEIGHT.
                    BASE_LINE_HEIGHT * getSizeScale(element.size) * maxOf(element.text.split("\n").size, 1)
                }
                is SeparatorElement -> BASE_LINE_HEIGHT
                is SpacingElement -> BASE_LINE_HEIGHT * element.lines
                is ImagePrintCommand -> {
                    // Uses the command's declared width and height, not the decoded image, to
                    // reserve space scaled to the 568 px content width.
                    val scale = CANVAS_CONTENT_WIDTH / element.width
                    element.height * scale + ELEMENT_PADDING
                }
                is QrCodePrintCommand -> 200f + ELEMENT_PADDING * 2
                is TicketCard -> getTicketHeight(element, BASE_LINE_HEIGHT)
                else -> 0f
            }
            totalHeight += h
        }

        // Adds bottom padding and never allocates less than 50 px tall.
        val receiptHeight = maxOf((totalHeight + PADDING).toInt(), MIN_RECEIPT_HEIGHT)
        val bitmap = Bitmap.createBitmap(RENDER_WIDTH, receiptHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        // Second pass: draws each element top to bottom, with `y` as the top of the next element.
        var y = PADDING

        // Logo
        if (logoBitmap != null) {
            val scale = HEADER_LOGO_WIDTH / logoBitmap.width
            val scaledHeight = logoBitmap.height * scale
            val logoLeft = (RENDER_WIDTH - HEADER_LOGO_WIDTH) / 2f
            canvas.drawBitmap(
                logoBitmap,
                Rect(0, 0, logoBitmap.width, logoBitmap.height),
                RectF(logoLeft, y, logoLeft + HEADER_LOGO_WIDTH, y + scaledHeight),
                null
            )
            y = y + scaledHeight + 16f
        }

        for (element in content.elements) {
            when (element) {
                is NoOpElement -> {}

                is QrCodePrintCommand -> {
                    // The QR image comes from Base64-decoding what `ImageUrls.buildQrUrl` returns.
                    // Any failure leaves this spot blank.
                    try {
                        val qrSize = 200
                        val qrUrl = ImageUrls.buildQrUrl(qrSize, element.data)
                        val qrBitmap = try {
                            val qrBytes = Base64.Default.decode(qrUrl)
                            BitmapFactoryInstrumentation.decodeByteArray(
                                qrBytes, 0, qrBytes.size
                            )
                        } catch (_: Exception) { null }

                        if (qrBitmap != null) {
                            // The QR's left edge for a 200 px code. Centred, it starts at (576 -
                            // 200) / 2 = 188.
                            val startX = when (element.alignment) {
                                TextAlignment.CENTER -> (RENDER_WIDTH - qrSize) / 2f
                                TextAlignment.LEFT -> PADDING
                                TextAlignment.RIGHT -> RENDER_WIDTH - qrSize - PADDING
                            }
                            canvas.drawBitmap(
                                qrBitmap,
                                Rect(0, 0, qrBitmap.width, qrBitmap.height),
                                RectF(startX, y + ELEMENT_PADDING, startX + qrSize, y + ELEMENT_PADDING + qrSize),
                                null
                            )
                            // The decoded bitmap is used only here, so its memory is freed right
                            // after drawing.
                            qrBitmap.recycle()
                        }
                    } catch (_: Exception) {}
                    // Advances outside the try, so the 216 px reserved in the first pass is
                    // consumed even when no QR was drawn.
                    y += 200f + ELEMENT_PADDING * 2
                }

                is TextPrintCommand -> {
                    val sizeScale = getSizeScale(element.size)
                    val textSize = BASE_TEXT_SIZE * sizeScale
                    val lineHeight = BASE_LINE_HEIGHT * sizeScale

                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.BLACK
                        this.textSize = textSize
                        typeface = if (element.bold) {
                            Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                        } else {
                            Typeface.MONOSPACE
                        }
                        isUnderlineText = false
                    }

                    // Each line's baseline is placed at `y + textSize`, so the glyphs sit within
                    // that line's band.
                    val lines = element.text.split("\n")
                    for (line in lines) {
                        val xStart = when (element.alignment) {
                            TextAlignment.CENTER -> {
                                val textWidth = paint.measureText(line)
                                // Centres within the content area, which is offset by the left
                                // padding.
                                PADDING + (CANVAS_CONTENT_WIDTH - textWidth) / 2
                            }
                            TextAlignment.RIGHT -> {
                                RENDER_WIDTH - PADDING - paint.measureText(line)
                            }
                            TextAlignment.LEFT -> PADDING
                        }

                        canvas.drawText(line, xStart, y + textSize, paint)
                        y += lineHeight
                    }
                    if (lines.isEmpty()) y += lineHeight
                }

                is SeparatorElement -> {
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.BLACK
                        this.textSize = BASE_TEXT_SIZE
                        typeface = Typeface.MONOSPACE
                    }
                    // Forty-eight copies of the character; at the base text size they span the
                    // content width.
                    val line = element.character.toString().repeat(MAX_CHARS_PER_LINE)
                    canvas.drawText(line, PADDING, y + BASE_TEXT_SIZE, paint)
                    y += BASE_LINE_HEIGHT
                }

                is SpacingElement -> {
                    y += BASE_LINE_HEIGHT * element.lines
                }

                is ImagePrintCommand -> {
                    // Draws the image scaled to the full 568 px content width. If the data doesn't
                    // decode, nothing is drawn and `y` does not move.
                    val bitmap = BitmapFactoryInstrumentation.decodeByteArray(
                        element.imageData, 0, element.imageData.size
                    )
                    if (bitmap != null) {
                        val scale = CANVAS_CONTENT_WIDTH / bitmap.width
                        val scaledHeight = bitmap.height * scale
                        val imgLeft = (RENDER_WIDTH - CANVAS_CONTENT_WIDTH) / 2f
                        canvas.drawBitmap(
                            bitmap,
                            Rect(0, 0, bitmap.width, bitmap.height),
                            RectF(imgLeft, y, imgLeft + CANVAS_CONTENT_WIDTH, y + scaledHeight),
                            null
                        )
                        bitmap.recycle()
                        y += scaledHeight + ELEMENT_PADDING
                    }
                }

                is TicketCard -> {
                    // The same height the first pass reserved. It covers the event-name line above
                    // the card, so `y` can jump straight to the card's bottom.
                    val cardHeight = getTicketHeight(element, BASE_LINE_HEIGHT)

                    val eventPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.BLACK
                        textSize = BASE_TEXT_SIZE
                        typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                    }
                    // The event name goes on its own line above the dashed border and is cut to
                    // the content width.
                    canvas.drawText(ellipsizeToWidth(element.eventName, eventPaint, CANVAS_CONTENT_WIDTH), PADDING, y + BASE_TEXT_SIZE, eventPaint)
                    // The card's top edge is one base line below the event name's line.
                    val cardTopY = y + BASE_LINE_HEIGHT
                    y += cardHeight

                    // Dashed border
                    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.BLACK
                        style = Paint.Style.STROKE
                        strokeWidth = 1.5f
                        pathEffect = DashPathEffect(floatArrayOf(8f, 5f), 0f)
                    }
                    val dashLeft = PADDING
                    // Both border lines are offset inward by half the stroke width, so the 1.5 px
                    // dashes stay inside the card's top and bottom.
                    canvas.drawLine(dashLeft, cardTopY + borderPaint.strokeWidth * 0.5f, dashLeft + CANVAS_CONTENT_WIDTH, cardTopY + borderPaint.strokeWidth * 0.5f, borderPaint)
                    canvas.drawLine(dashLeft, y - borderPaint.strokeWidth * 0.5f, dashLeft + CANVAS_CONTENT_WIDTH, y - borderPaint.strokeWidth * 0.5f, borderPaint)

                    // Content inside border
                    var contentY = borderPaint.strokeWidth + cardTopY + ELEMENT_PADDING + 12f
                    val qrSize = 200f

                    // QR code on right side
                    val QR_RIGHT_X = RENDER_WIDTH - PADDING - qrSize - 12f
                    val qrBitmap = try {
                        val qrUrl = ImageUrls.buildQrUrl(qrSize.toInt(), element.qrData)
                        try {
                            val qrBytes = Base64.Default.decode(qrUrl)
                            BitmapFactoryInstrumentation.decodeByteArray(
                                qrBytes, 0, qrBytes.size
                            )
                        } catch (_: Exception) { null }
                    } catch (_: Exception) { null }

                    if (qrBitmap != null) {
                        // Vertically centred within the card's content area
                        val qrY = (y - cardTopY - 24f - 19f - qrSize) / 2f + contentY
                        try {
                            canvas.drawBitmap(
                                qrBitmap,
                                Rect(0, 0, qrBitmap.width, qrBitmap.height),
                                RectF(QR_RIGHT_X, qrY, QR_RIGHT_X + qrSize, qrY + qrSize),
                                null
                            )
                            qrBitmap.recycle()
                        } catch (_: Exception) {}
                    }

                    // Text must end before the QR. With the QR at 360 px this is 348 px, and the
                    // ticket name is then limited to 332 px.
                    val contentAreaWidth = QR_RIGHT_X - 12f

                    // Logo
                    if (element.logoData != null) {
                        try {
                            val logoBitmap = BitmapFactoryInstrumentation.decodeByteArray(
                                element.logoData, 0, element.logoData.size
                            )
                            if (logoBitmap != null) {
                                // The card logo is scaled to 30 px tall with its aspect kept. 36
                                // px are advanced, the same as `getTicketHeight` reserves.
                                val scale = 30f / logoBitmap.height
                                val w = logoBitmap.width * scale
                                canvas.drawBitmap(
                                    logoBitmap,
                                    Rect(0, 0, logoBitmap.width, logoBitmap.height),
                                    RectF(PADDING + 12f, contentY, PADDING + 12f + w, contentY + 30f),
                                    null
                                )
                                logoBitmap.recycle()
                            }
                        } catch (_: Exception) {}
                        contentY += 36f
                    }

                    // Ticket type name (bold)
                    val namePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.BLACK
                        textSize = BASE_TEXT_SIZE
                        typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                    }
                    canvas.drawText(ellipsizeToWidth(element.ticketName, namePaint, contentAreaWidth - 16f), PADDING + 12f, contentY + BASE_TEXT_SIZE, namePaint)
                    contentY += BASE_LINE_HEIGHT

                    // Ticket no
                    val gayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.DKGRAY
                        textSize = BASE_TEXT_SIZE * 0.85f
                        typeface = Typeface.MONOSPACE
                    }
                    canvas.drawText("Ticket no: #${element.ticketNumber}", PADDING + 12f, contentY + BASE_TEXT_SIZE * 0.85f, gayPaint)
                    contentY += BASE_LINE_HEIGHT * 0.85f

                    // Attendee
                    if (element.attendeeName != null) {
                        canvas.drawText(element.attendeeName, PADDING + 12f, contentY + BASE_TEXT_SIZE * 0.85f, gayPaint)
                        contentY += BASE_LINE_HEIGHT * 0.85f
                    }

                    // Seat
                    if (element.seatName != null) {
                        // The seat is the last line, so `contentY` is not advanced after it.
                        canvas.drawText("Seat: ${element.seatName}", PADDING + 12f, contentY + BASE_TEXT_SIZE * 0.85f, gayPaint)
                    }
                }
            }
        }

        return bitmap
    }

    /**
     * Multiplier applied to both text size and line height in both passes.
     */
    fun getSizeScale(size: TextSize): Float = when (size) {
        TextSize.SMALL -> 0.85f
        TextSize.NORMAL -> 1.0f
        TextSize.LARGE -> 2.0f
        TextSize.EXTRA_LARGE -> 3.0f
    }

    // Pre-calculate height for variable elements
    fun getTicketHeight(ticket: TicketCard, lineHeight: Float): Float {
        val logoHeight = if (ticket.logoData != null) 36f else 0f
        val smallTextHeight = lineHeight * 0.85f
        val nameLine = lineHeight
        val ticketNoLine = smallTextHeight
        val attendeeHeight = if (ticket.attendeeName != null) smallTextHeight else 0f
        val seatHeight = if (ticket.seatName != null) smallTextHeight else 0f
        val qrActualHeight = 200f
        val metaHeight = logoHeight + nameLine + ticketNoLine + attendeeHeight + seatHeight
        val contentHeight = maxOf(metaHeight, qrActualHeight)
        return contentHeight + lineHeight + 24f + 19f
    }
}
