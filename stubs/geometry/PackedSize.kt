// Adapter: stands in for the boxed androidx.compose.ui.geometry.Size under this app's renamed name
// geometry.PackedSize (width/height float bits in packedValue); toSize() gives the library's value.
package geometry

import androidx.compose.ui.geometry.Size

class PackedSize(@JvmField val packedValue: Long) {
    fun toSize(): Size = Size(packedValue)
}
