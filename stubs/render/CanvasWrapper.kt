// Stands in for the canvas of the bundled QR code renderer (qrcode-kotlin's QRCodeGraphics on
// Android, renamed render.CanvasWrapper in this tree; not served): a bitmap of the given size that
// the shape drawers of draw/shapes paint on, through its painter or fillRect.
package render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import io.ktor.client.plugins.api.c_2

open class CanvasWrapper(width: Int, height: Int) {
    val image: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    private val painter = c_2(Canvas(image))

    fun painter(): c_2 = painter

    /** Fills the [width] x [height] box at [x], [y] with [color] (ARGB). */
    open fun fillRect(x: Int, y: Int, width: Int, height: Int, color: Int) {
        (painter.c as Canvas).drawRect(Rect(x, y, x + width, y + height), c_2.C(painter, color))
    }
}
