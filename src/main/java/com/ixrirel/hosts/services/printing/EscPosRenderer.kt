package com.ixrirel.hosts.services.printing

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.ByteArrayOutputStream

/**
 * Turns a receipt into the ESC/POS byte stream thermal printers take over USB, Bluetooth SPP or
 * TCP 9100: text with alignment, bold and size, separators of 48 characters, feeds, the printer's
 * own QR command, images as raster bit images (GS v 0) and a cut. Ticket cards that were not turned
 * into images print as text plus their QR.
 */
object EscPosRenderer {

    private const val ESC = 0x1B
    private const val GS = 0x1D
    private const val LINE_WIDTH = 48

    fun render(content: ReceiptContent): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(ESC.toByte(), '@'.code.toByte()))
        for (element in content.elements) {
            when (element) {
                is TextPrintCommand -> text(out, element.text, element.alignment, element.bold, element.size)
                is SeparatorElement -> text(out, element.character.toString().repeat(LINE_WIDTH), TextAlignment.LEFT, false, TextSize.NORMAL)
                is SpacingElement -> out.write(byteArrayOf(ESC.toByte(), 'd'.code.toByte(), element.lines.coerceIn(0, 255).toByte()))
                is QrCodePrintCommand -> qr(out, element.data, element.alignment)
                is ImagePrintCommand -> image(out, element.imageData)
                is TicketCard -> {
                    text(out, element.eventName, TextAlignment.LEFT, true, TextSize.NORMAL)
                    text(out, "-".repeat(LINE_WIDTH), TextAlignment.LEFT, false, TextSize.NORMAL)
                    text(out, element.ticketName, TextAlignment.LEFT, true, TextSize.NORMAL)
                    text(out, "Ticket no: #${element.ticketNumber}", TextAlignment.LEFT, false, TextSize.NORMAL)
                    element.attendeeName?.let { text(out, it, TextAlignment.LEFT, false, TextSize.NORMAL) }
                    element.seatName?.let { text(out, "Seat: $it", TextAlignment.LEFT, false, TextSize.NORMAL) }
                    qr(out, element.qrData, TextAlignment.CENTER)
                    text(out, "-".repeat(LINE_WIDTH), TextAlignment.LEFT, false, TextSize.NORMAL)
                }
                is NoOpElement -> {
                    out.write(byteArrayOf(ESC.toByte(), 'd'.code.toByte(), 3))
                    out.write(byteArrayOf(GS.toByte(), 'V'.code.toByte(), if (element.partial) 1 else 0))
                }
            }
        }
        return out.toByteArray()
    }

    private fun align(out: ByteArrayOutputStream, alignment: TextAlignment) {
        val n = when (alignment) {
            TextAlignment.LEFT -> 0
            TextAlignment.CENTER -> 1
            TextAlignment.RIGHT -> 2
        }
        out.write(byteArrayOf(ESC.toByte(), 'a'.code.toByte(), n.toByte()))
    }

    private fun text(out: ByteArrayOutputStream, text: String, alignment: TextAlignment, bold: Boolean, size: TextSize) {
        align(out, alignment)
        out.write(byteArrayOf(ESC.toByte(), 'E'.code.toByte(), if (bold) 1 else 0))
        val scale = when (size) {
            TextSize.SMALL, TextSize.NORMAL -> 0x00
            TextSize.LARGE -> 0x11
            TextSize.EXTRA_LARGE -> 0x22
        }
        out.write(byteArrayOf(GS.toByte(), '!'.code.toByte(), scale.toByte()))
        out.write(text.toByteArray(Charsets.US_ASCII))
        out.write('\n'.code)
        out.write(byteArrayOf(GS.toByte(), '!'.code.toByte(), 0, ESC.toByte(), 'E'.code.toByte(), 0))
    }

    private fun qr(out: ByteArrayOutputStream, data: String, alignment: TextAlignment) {
        align(out, alignment)
        val bytes = data.toByteArray(Charsets.UTF_8)
        // Model 2, module size 6, error correction M, store, print (GS ( k).
        out.write(byteArrayOf(GS.toByte(), '('.code.toByte(), 'k'.code.toByte(), 4, 0, 49, 65, 50, 0))
        out.write(byteArrayOf(GS.toByte(), '('.code.toByte(), 'k'.code.toByte(), 3, 0, 49, 67, 6))
        out.write(byteArrayOf(GS.toByte(), '('.code.toByte(), 'k'.code.toByte(), 3, 0, 49, 69, 49))
        val len = bytes.size + 3
        out.write(byteArrayOf(GS.toByte(), '('.code.toByte(), 'k'.code.toByte(), (len and 0xFF).toByte(), (len shr 8).toByte(), 49, 80, 48))
        out.write(bytes)
        out.write(byteArrayOf(GS.toByte(), '('.code.toByte(), 'k'.code.toByte(), 3, 0, 49, 81, 48))
        out.write('\n'.code)
    }

    private fun image(out: ByteArrayOutputStream, png: ByteArray) {
        val bitmap = BitmapFactoryInstrumentation.decodeByteArray(png, 0, png.size) ?: return
        val width = bitmap.width
        val height = bitmap.height
        val bytesPerRow = (width + 7) / 8
        align(out, TextAlignment.CENTER)
        out.write(byteArrayOf(GS.toByte(), 'v'.code.toByte(), '0'.code.toByte(), 0,
            (bytesPerRow and 0xFF).toByte(), (bytesPerRow shr 8).toByte(),
            (height and 0xFF).toByte(), (height shr 8).toByte()))
        val row = ByteArray(bytesPerRow)
        for (y in 0 until height) {
            row.fill(0)
            for (x in 0 until width) {
                val pixel = bitmap.getPixel(x, y)
                val luminance = ((pixel shr 16 and 0xFF) * 299 + (pixel shr 8 and 0xFF) * 587 + (pixel and 0xFF) * 114) / 1000
                val opaque = (pixel ushr 24) > 0x80
                if (opaque && luminance < 128) row[x / 8] = (row[x / 8].toInt() or (0x80 shr (x % 8))).toByte()
            }
            out.write(row)
        }
        bitmap.recycle()
        out.write('\n'.code)
    }
}
