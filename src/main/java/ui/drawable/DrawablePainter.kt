/*
 * Adapts an Android Drawable so Compose can paint it as a Painter, using the drawable's intrinsic
 * width and height as the painter's intrinsic size. The remember and forget callbacks attach and
 * detach the drawable's callback, toggle its visibility and start or stop it when it is
 * Animatable. Alpha, color filter and layout direction from Compose are forwarded to the drawable.
 * Each draw fits the drawable to the current draw area, by canvas scaling or by bounds, inside a
 * save and restore pair.
 */
package ui.drawable

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawSurface
import androidx.compose.ui.geometry.Size as PackedSize
import kotlin.math.roundToInt
import sizing.SizePacking

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    // Read in onDraw, so a change to it redraws the painter.
    val drawCount = mutableStateOf(0)

    init {
        // Forces initialization of the shared lazy holder.
        DrawablePainterSupport.sharedLazy
    }

    // Drawable.Callback, created on first use.
    val callback: Drawable.Callback by lazy(okio.internal.a_2(this, 5))

    /**
     * The size is set only when both intrinsic dimensions are non-negative; a negative dimension
     * leaves the size unspecified.
     */
    val size = mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            PackedSize(SizePacking.pack(drawable.intrinsicWidth, drawable.intrinsicHeight))
        } else {
            // Packed NaN width and height: the size is unspecified.
            PackedSize(9205357640488583168L)
        },
    )

    init {
        // Gives the drawable intrinsic bounds before the first draw; onDraw resets them to the
        // draw area.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: PackedSize
        get() = size.value

    /**
     * Setup runs in the reverse order of onForgotten's teardown: callback, then visibility, then
     * start.
     */
    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    /**
     * A painter that is abandoned and never remembered goes through the same teardown.
     */
    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // For example, alpha 0.5 gives 127.5, which rounds to 128; the clamp keeps the result in
        // 0..255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }

    override fun DrawSurface.onDraw() {
        val canvas = drawContext.canvas
        drawCount.value
        try {
            canvas.save()
            val sdkVersion = Build.VERSION.SDK_INT
            // On SDK 28 to 30, an AnimatedImageDrawable is fitted by scaling the canvas. For
            // example, intrinsic 100x50 drawn into 200x200 scales by 2 and 4.
            if (sdkVersion >= 28 && sdkVersion < 31 && drawable is AnimatedImageDrawable) {
                canvas.scale(
                    this.size.width / intrinsicSize.width,
                    this.size.height / intrinsicSize.height,
                )
            } else {
                // Any other drawable is stretched by its bounds, rounded to whole pixels, so a
                // width of 99.6 becomes 100.
                drawable.setBounds(
                    0, 0,
                    this.size.width.roundToInt(),
                    this.size.height.roundToInt(),
                )
            }
            drawable.draw(canvas.nativeCanvas)
        } finally {
            // The restore sits in finally, so the scale is undone and the save is matched even
            // when draw throws.
            canvas.restore()
        }
    }
}
