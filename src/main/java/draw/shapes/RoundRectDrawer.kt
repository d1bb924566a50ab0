/*
 * Rounded-corner variant of PatternDrawer: both drawing methods are final overrides that use
 * cornerRadius for the corners. Because drawRepeated calls fillRect, inherited rows of cells are
 * drawn rounded too.
 */
package draw.shapes

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import io.ktor.client.plugins.api.c_2
import render.CanvasWrapper
import kotlin.math.roundToInt

/**
 * Goes through the two-argument base constructor, so margin is clamped to 0..spacing/2.
 */
open class RoundRectDrawer(
    spacing: Int,
    val cornerRadius: Int,
    margin: Int
) : PatternDrawer(spacing, margin) {

    final override fun drawStrokeRect(xInPx: Int, yInPx: Int, widthInPx: Int, heightInPx: Int, color: Int, strokeWidth: Double, canvasWrapper: CanvasWrapper) {
        val painter: c_2 = canvasWrapper.painter()

        val radius = cornerRadius.toFloat()
        val offset = (strokeWidth / 2.0).roundToInt()
        val canvas = painter.c as Canvas

        val left = xInPx + offset
        val top = yInPx + offset
        // Width and height shrink by twice the rounded half-stroke, as in the base outline; for
        // example, a stroke of 4.0 trims 4 pixels from each.
        val inset = offset * 2
        canvas.drawRoundRect(
            RectF(
                left.toFloat(),
                top.toFloat(),
                (left + (widthInPx - inset)).toFloat(),
                (top + (heightInPx - inset)).toFloat()
            ),
            radius,
            radius,
            painter.A(color, Paint.Style.STROKE, strokeWidth)
        )
    }

    /**
     * Final, so every cell drawn by the inherited drawRepeated gets the same cornerRadius.
     */
    final override fun fillRect(left: Int, top: Int, width: Int, height: Int, color: Int, canvasWrapper: CanvasWrapper) {
        val painter: c_2 = canvasWrapper.painter()
        val radius = cornerRadius.toFloat()
        val rect = RectF(left.toFloat(), top.toFloat(), (left + width).toFloat(), (top + height).toFloat())
        val paint = c_2.C(painter, color)
        (painter.c as Canvas).drawRoundRect(
            rect,
            radius,
            radius,
            paint
        )
    }
}
