package app.qrcode

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import qrgenerator.qrkitpainter.QrKitPainter

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrPainterTest {
    private fun drawAndDecode(painter: Painter, side: Int): String {
        val image = ImageBitmap(side, side)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(side.toFloat(), side.toFloat())) {
            with(painter) { draw(size) }
        }
        val bitmap = image.asAndroidBitmap()
        val pixels = IntArray(side * side)
        bitmap.getPixels(pixels, 0, side, 0, 0, side, side)
        val source = RGBLuminanceSource(side, side, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun paintedCodeDecodesBackToTheTicketData() {
        val data = "ticket:8f14e45f-ceea-467a-9575-0c4a7e1b3c21"
        assertEquals(data, drawAndDecode(QrKitPainter(data), 400))
    }

    @Test
    fun codeWithCentreLogoStillDecodes() {
        val data = "https://hosts.example/check-in/1234567"
        assertEquals(data, drawAndDecode(QrKitPainter(data, ColorPainter(Color.Red)), 400))
    }

    @Test
    fun shapeFlagsMaskClearsOnlyTheMaskedCornersAndHashFollowsEquality() {
        val flags = ShapeFlags(5, true, true)
        assertEquals(listOf(false, true, false, true), listOf(flags.topLeft, flags.bottomLeft, flags.topRight, flags.bottomRight))
        val same = ShapeFlags(false, true, false, true, true, true, true, false)
        assertEquals(same, flags)
        assertEquals(same.hashCode(), flags.hashCode())
        assertNotEquals(ShapeFlags.DEFAULT.hashCode(), flags.hashCode())
    }
}
