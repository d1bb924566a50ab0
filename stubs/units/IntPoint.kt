// Adapter: stands in for the boxed androidx.compose.ui.unit.IntOffset under this app's renamed
// name units.IntPoint (x in the high, y in the low 32 bits of packedValue).
package units

import androidx.compose.ui.unit.IntOffset

class IntPoint(@JvmField val packedValue: Long) {
    fun toIntOffset(): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
}
