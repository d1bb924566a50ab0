// Adapter: stands in for the boxed androidx.compose.ui.unit.IntSize under this app's renamed name
// units.IntDimensions (width in the high, height in the low 32 bits of packedValue).
package units

import androidx.compose.ui.unit.IntSize

class IntDimensions(@JvmField val packedValue: Long) {
    fun toIntSize(): IntSize = IntSize((packedValue shr 32).toInt(), packedValue.toInt())
}
