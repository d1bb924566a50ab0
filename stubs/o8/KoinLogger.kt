// Stands in for androidx.compose.ui.graphics.drawscope.DrawTransform under this app's renamed
// name: clipRect(transform, left, top, mask) is clipRect$default (right/bottom are the draw size,
// clip op Intersect); translate and the rest are DrawTransform's own.
package o8

import androidx.compose.ui.graphics.drawscope.DrawTransform

class KoinLogger(@JvmField val real: DrawTransform) : DrawTransform by real {
    companion object {
        @JvmStatic
        fun clipRect(transform: KoinLogger, left: Float, top: Float, mask: Int) {
            val size = transform.real.size
            transform.real.clipRect(
                if (mask and 1 != 0) 0f else left,
                if (mask and 2 != 0) 0f else top,
                size.width,
                size.height,
            )
        }
    }
}
