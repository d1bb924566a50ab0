// Adapter: stands in for the boxed androidx.compose.ui.unit.DpOffset under this app's renamed name
// units.DpPoint (packed x/y floats in packedValue; unpackX/unpackY read them); toDpOffset() gives
// the library's value.
package units

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

class DpPoint(@JvmField val packedValue: Long) {
    fun toDpOffset(): DpOffset = DpOffset(unpackX(packedValue).dp, unpackY(packedValue).dp)

    companion object {
        @JvmStatic
        fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}
