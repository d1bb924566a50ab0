package com.ixrirel.hosts.services.printing

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import kotlin.io.encoding.Base64

/**
 * QR images for receipts: [data] encoded as a square QR code of [size] pixels, returned as a
 * Base64 PNG (what the ticket HTML puts after "data:image/png;base64," and what the bitmap
 * renderer decodes).
 */
object ImageUrls {

    fun buildQrUrl(size: Int, data: String): String {
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        val png = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        bitmap.recycle()
        return Base64.Default.encode(png.toByteArray())
    }

    fun qrCodeUrl(size: Int, data: String): String = buildQrUrl(size, data)
}
