/*
 * Draws rectangles through a CanvasWrapper: a stroked outline inset by half its stroke width, and
 * a row of square cells sized from spacing and margin. drawRepeated places every cell through the
 * overridable fillRect, so a subclass that overrides fillRect changes every cell.
 */
package draw.shapes

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import io.ktor.client.plugins.api.c_2
import render.CanvasWrapper
import kotlin.math.roundToInt

open class PatternDrawer() {
    var margin: Int = 0
    var spacing: Int = 0

    constructor(
        margin: Int,
        spacing: Int,
        dynamicSpacing: Boolean
    ) : this() {
        this.margin = margin
        this.spacing = spacing
    }

    constructor(
        spacing: Int,
        margin: Int,
    ) : this() {
        // This constructor takes (spacing, margin), the reverse of the three-argument one. Margin
        // is clamped to 0..spacing/2 so that cells never get a negative size; for example, spacing
        // 10 and margin 7 give margin 5.
        this.margin = margin.coerceIn(0..spacing / 2)
        this.spacing = spacing
    }

    constructor(prefetchDistance: Int) : this() {
        this.margin = prefetchDistance
        this.spacing = prefetchDistance
        require(prefetchDistance != 0) { "Placeholders and prefetch are the only ways to trigger loading of more data in PagingData, so either placeholders must be enabled, or prefetch distance must be > 0." }
    }

    open fun drawStrokeRect(xInPx: Int, yInPx: Int, widthInPx: Int, heightInPx: Int, color: Int, strokeWidth: Double, canvasWrapper: CanvasWrapper) {
        val painter: c_2 = canvasWrapper.painter()
        // A stroke of 3.0 rounds to an offset of 2, inset on every side so that the stroke,
        // centred on the edge, stays inside the box.
        val offset = (strokeWidth / 2.0).roundToInt()
        val rect = Rect(xInPx + offset, yInPx + offset, xInPx + widthInPx - offset, yInPx + heightInPx - offset)
        (painter.c as Canvas).drawRect(rect, painter.A(color, Paint.Style.STROKE, strokeWidth))
    }

    /**
     * Draws cells at indices 0 until 5, stepping by docX, which must be positive; for example,
     * docX 2 draws cells 0, 2 and 4, each spacing apart and inset by margin on all sides.
     */
    open fun drawRepeated(
        left: Int,
        top: Int,
        docX: Int,
        color: Int,
        canvasWrapper: CanvasWrapper
    ) {
        (0 until 5 step docX).forEach {
            fillRect(
                left + it * spacing + margin,
                top + margin,
                spacing - margin * 2,
                spacing - margin * 2,
                color,
                canvasWrapper
            )
        }
    }

    open fun fillRect(left: Int, top: Int, width: Int, height: Int, color: Int, canvasWrapper: CanvasWrapper) {
        canvasWrapper.fillRect(
            left,
            top,
            width,
            height,
            color
        )
    }

    /**
     * Returns a fixed code for six listed spacing values and 0 for any other.
     */
    fun getModeCode(): Int = when (spacing) {
        2 -> 10
        5 -> 11
        22 -> 1073741824
        23 -> 15
        29 -> 12
        42 -> 16
        else -> 0
    }
}
