// Adapter: stands in for androidx.compose.ui.geometry.Rect under this app's renamed name
// geometry.Bounds (fields left, top, right, bottom); toRect() gives the library's Rect.
package geometry

import androidx.compose.ui.geometry.Rect

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun toRect(): Rect = Rect(left, top, right, bottom)
}
