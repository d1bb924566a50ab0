// Stands in for QRKit's painter API (qrgenerator.qrkitpainter, not served):
// rememberQrKitPainter(data) { centerLogo { painter = ... } }. The content is encoded with ZXing
// (served) and every dark module is drawn through the app's pixel shaper
// (app.qrcode.QrShapeProvider.DEFAULT_SHAPER) on a white square with a four-module quiet zone. A
// centre logo, when given, covers the middle fifth; the code then uses error correction level H so
// it still reads.
package qrgenerator.qrkitpainter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import app.qrcode.QrPixelShaper
import app.qrcode.QrShapeProvider
import app.qrcode.ShapeFlags
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import kotlin.math.min

class QrLogoBuilder {
    var painter: Painter? = null
}

class QrOptionsBuilder {
    var logo: Painter? = null
        private set

    fun centerLogo(block: QrLogoBuilder.() -> Unit) {
        logo = QrLogoBuilder().apply(block).painter
    }
}

@Composable
fun rememberQrKitPainter(data: String, options: QrOptionsBuilder.() -> Unit = {}): Painter {
    val logo = QrOptionsBuilder().apply(options).logo
    return remember(data, logo) { QrKitPainter(data, logo) }
}

class QrKitPainter(
    data: String,
    private val logo: Painter? = null,
    private val shaper: QrPixelShaper = QrShapeProvider.DEFAULT_SHAPER,
) : Painter() {
    val matrix: ByteMatrix =
        Encoder.encode(data, if (logo != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M).matrix

    override val intrinsicSize: Size get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        val quietZone = 4
        val side = min(size.width, size.height)
        val pixelSize = side / (matrix.width + 2 * quietZone)
        drawRect(Color.White, size = Size(side, side))
        val dark = Path()
        val module = Path()
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y).toInt() == 1) {
                    module.reset()
                    val shape = shaper.createShape(module, pixelSize, ShapeFlags.DEFAULT)
                    dark.addPath(shape, Offset((x + quietZone) * pixelSize, (y + quietZone) * pixelSize))
                }
            }
        }
        drawPath(dark, Color.Black)
        val logoPainter = logo ?: return
        val logoSide = side / 5
        translate((side - logoSide) / 2, (side - logoSide) / 2) {
            with(logoPainter) { draw(Size(logoSide, logoSide)) }
        }
    }
}
