package okio.internal

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import ui.drawable.DrawablePainter
import ui.drawable.DrawablePainterSupport

/**
 * Merged lambda: one class for several small lambdas, picked by kind. Kind 5 makes the
 * Drawable.Callback of a DrawablePainter (target): an invalidated drawable bumps the painter's
 * draw count (so Compose redraws it) and refreshes its intrinsic size; scheduled frames run on the
 * main thread.
 */
class a_2<T>(private val target: Any, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        5 -> {
            val painter = target as DrawablePainter
            object : Drawable.Callback {
                override fun invalidateDrawable(d: Drawable) {
                    painter.drawCount.value = painter.drawCount.value + 1
                    painter.size.value = if (d.intrinsicWidth >= 0 && d.intrinsicHeight >= 0) {
                        Size(d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
                    } else {
                        Size.Unspecified
                    }
                }

                override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                    DrawablePainterSupport.mainHandler.postAtTime(what, time)
                }

                override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                    DrawablePainterSupport.mainHandler.removeCallbacks(what)
                }
            }
        }
        else -> throw IllegalArgumentException("Unknown lambda kind $kind")
    } as T
}
