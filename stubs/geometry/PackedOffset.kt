// Adapter: stands in for the boxed androidx.compose.ui.geometry.Offset under this app's renamed
// name geometry.PackedOffset (x/y float bits in packedValue); toOffset() gives the library's value.
package geometry

import androidx.compose.ui.geometry.Offset

class PackedOffset(@JvmField val packedValue: Long) {
    fun toOffset(): Offset = Offset(packedValue)
}
