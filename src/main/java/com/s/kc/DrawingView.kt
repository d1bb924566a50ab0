/*
 * Captures freehand touch strokes on a white background and reports each touch event's points to a
 * handler. Every handled event extends one persistent Path, which onDraw repaints in full. The
 * same event also fills a short list of SvgDataPoint entries that is passed to the handler and
 * then cleared, so each handler call carries only that event's points. After setAllowInput(false),
 * touch events go unhandled.
 */
package com.s.kc

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import com.stripe.core.stripeterminal.log.AndroidLog
import com.stripe.cots.R

class DrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * Holds every stroke drawn so far; nothing here resets it, so strokes accumulate for the
     * view's lifetime.
     */
    private val path: Path = Path()


    private val strokeWidth: Float = resources.getDimension(R.dimen.signature_capture_stroke_width)


    @ColorInt
    private var backgroundColor = Color.WHITE

    @ColorInt
    private var strokeColor = Color.BLACK

    /**
     * Round joins and caps keep corners smooth where many short segments meet.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = strokeColor
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@DrawingView.strokeWidth
    }

    /**
     * Scratch buffer for a single event: it is filled in onTouchEvent, copied to the handler and
     * cleared before that method returns.
     */
    private val points: MutableList<SvgDataPoint> = mutableListOf()
    /**
     * The default does nothing, so strokes drawn before a handler is set still appear on screen,
     * but their points are dropped.
     */
    private var svgDataPointHandler: (List<SvgDataPoint>) -> Unit = {}
    private var allowInput: Boolean = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(backgroundColor)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN also means the view is not sent the rest of that gesture.
        if (!allowInput) {
            return false
        }
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A MoveTo plus a LineTo to the same spot gives a tap that never moves a segment
                // in both the path and the reported points.
                points.add(SvgDataPoint(PathCommand.MoveTo, x to y))
                points.add(SvgDataPoint(PathCommand.LineTo, x to y))
                path.moveTo(x, y)
                path.lineTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Batched historical samples come first and the current position last. A move with
                // historySize 2 therefore yields three LineTo points in time order, and the stroke
                // follows the finger more closely than using the latest position alone.
                val newets = List(event.historySize) { i ->
                    event.getHistoricalX(i) to event.getHistoricalY(i)
                } + (x to y)
                for ((x,y) in newets) {
                    points.add(SvgDataPoint(PathCommand.LineTo, x to y))
                    path.lineTo(x, y)
                }
            }
            else -> {
                // ACTION_UP, ACTION_CANCEL and all other actions skip the handler and the redraw.
                AndroidLog.d("DrawingView", "ignoring event $event")
                return false
            }
        }
        // The copy is taken before clear(), so the handler keeps its own list.
        svgDataPointHandler(points.toList())
        points.clear()
        invalidate()
        return true
    }

    fun setAllowInput(allow: Boolean) {
        allowInput = allow
    }

    fun setSvgDataPointHandler(handler: (List<SvgDataPoint>) -> Unit) {
        svgDataPointHandler = handler
    }
}
