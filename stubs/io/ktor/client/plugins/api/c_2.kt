// Stands in for io.ktor.client.plugins.api.c_2, an R8-merged class of the shipped build that no
// served library declares. Only its painter role is written here: the Android canvas and paint
// helper of the bundled QR code renderer (qrcode-kotlin's QRCodeGraphics paint factory), which
// draw/shapes uses: the canvas `c` and the paints A (stroke/fill of a colour) and C (fill).
package io.ktor.client.plugins.api

import android.graphics.Canvas
import android.graphics.Paint

class c_2(@JvmField val c: Any) {

    /** A paint of [color] (ARGB) in [style]; [strokeWidth] applies to strokes. */
    fun A(color: Int, style: Paint.Style, strokeWidth: Double): Paint = Paint().apply {
        this.color = color
        this.style = style
        this.strokeWidth = strokeWidth.toFloat()
        isAntiAlias = true
    }

    companion object {
        /** A fill paint of [color] for [painter]'s canvas. */
        @JvmStatic
        fun C(painter: c_2, color: Int): Paint = painter.A(color, Paint.Style.FILL, 0.0)

        fun of(canvas: Canvas) = c_2(canvas)
    }
}
