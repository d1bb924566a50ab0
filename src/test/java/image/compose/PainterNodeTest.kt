package image.compose

import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.c_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.o_2
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PainterNodeTest {
    /** A loaded image: 400 x 100 px, all red. */
    private val image = object : Painter() {
        override val intrinsicSize = Size(400f, 100f)
        override fun DrawScope.onDraw() = drawRect(Color.Red)
    }

    private class PainterElement(val painter: c_2) : ModifierNodeElement<MutablePainterNode>() {
        override fun create() =
            MutablePainterNode(e_2.of(Alignment.Center), o_2.of(ContentScale.Fit), 1f, true, "poster", null)
                .also { it.painter = painter }

        override fun update(node: MutablePainterNode) {
            node.painter = painter
        }

        override fun equals(other: Any?) = other is PainterElement && other.painter == painter
        override fun hashCode() = painter.hashCode()
    }

    @Test
    fun nodeTakesTheImageSizeScaledIntoTheConstraintsAndDrawsItThere() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var size = IntSize.Zero
        var origin = Offset.Zero
        activity.setContent {
            val side = with(LocalDensity.current) { 200.toDp() }
            Box(Modifier.size(side).background(Color.White)) {
                Box(Modifier.then(PainterElement(c_2.of(image))).onGloballyPositioned {
                    size = it.size
                    origin = it.positionInWindow()
                })
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // 400 x 100 clamped to a 200 px wide box and fitted: half scale.
        assertEquals(IntSize(200, 50), size)

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val x = origin.x.toInt()
        val y = origin.y.toInt()
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(x + 100, y + 25))
        assertEquals(android.graphics.Color.WHITE, bitmap.getPixel(x + 100, y + 75))
    }
}
