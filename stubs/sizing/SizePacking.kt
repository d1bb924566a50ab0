// Adapter: stands in for sizing.SizePacking, the app's name for Compose's size packing
// (androidx.compose.ui.util.packFloats of a width and height given as Ints): the packed value a
// geometry Size holds.
package sizing

import androidx.compose.ui.util.packFloats

object SizePacking {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = packFloats(width.toFloat(), height.toFloat())
}
