// Stands in for androidx.compose.ui.graphics.painter.Painter under its obfuscated name: b() is
// intrinsicSize as a packed Size long (Size.Unspecified = 0x7FC000007FC00000) and draw_x_KDEd0
// is draw(size, alpha, colorFilter). c_2.of(painter) gives the app's view of any real Painter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class c_2 : Painter() {
    /** intrinsicSize, packed */
    fun b(): Long = intrinsicSize.packedValue

    fun draw_x_KDEd0(scope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        with(scope) { draw(Size(size), alpha, colorFilter) }
    }

    /** A real painter seen as c_2; alpha and color filter are handed on to it when drawn. */
    open class Wrapper(@JvmField val realPainter: Painter) : c_2() {
        private var alpha = 1f
        private var colorFilter: ColorFilter? = null

        override val intrinsicSize: Size
            get() = realPainter.intrinsicSize

        override fun applyAlpha(alpha: Float): Boolean {
            this.alpha = alpha
            return true
        }

        override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
            this.colorFilter = colorFilter
            return true
        }

        override fun DrawScope.onDraw() {
            with(realPainter) { draw(size, alpha, colorFilter) }
        }

        override fun equals(other: Any?) = other is Wrapper && other.realPainter == realPainter
        override fun hashCode() = realPainter.hashCode()
    }

    companion object {
        @JvmStatic
        fun of(real: Painter): c_2 = real as? c_2 ?: Wrapper(real)

        /** Painter's stability bits as post-compiler Kotlin reads them (the plugin's static field is not visible to Kotlin): 0. */
        val `$stable`: Int get() = 0
    }
}
