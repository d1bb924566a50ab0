package draw.shapes

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import render.CanvasWrapper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundRectDrawerTest {
    @Test
    fun drawRepeatedPaintsFiveInsetCellsOneSpacingApart() {
        val canvas = CanvasWrapper(60, 20)
        RoundRectDrawer(10, 0, 2).drawRepeated(0, 0, 1, Color.BLACK, canvas)

        val image = canvas.image
        for (cell in 0 until 5) {
            assertEquals("cell $cell", Color.BLACK, image.getPixel(cell * 10 + 5, 5))
            assertEquals("gap before cell $cell", 0, image.getPixel(cell * 10 + 1, 5))
        }
        assertEquals(0, image.getPixel(55, 5))
    }

    @Test
    fun marginIsClampedToHalfTheSpacing() {
        val drawer = RoundRectDrawer(10, 2, 8)
        assertEquals(5, drawer.margin)
    }

    @Test
    fun strokeRectStaysInsideItsBox() {
        val canvas = CanvasWrapper(20, 20)
        PatternDrawer(10, 0).drawStrokeRect(0, 0, 20, 20, Color.RED, 4.0, canvas)

        val image = canvas.image
        assertEquals(Color.RED, image.getPixel(2, 10))
        assertEquals(0, image.getPixel(10, 10))
    }
}
