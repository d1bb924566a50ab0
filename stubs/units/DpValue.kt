// Adapter: stands in for the boxed androidx.compose.ui.unit.Dp under this app's renamed name
// units.DpValue (field value); toDp() gives the library's Dp.
package units

import androidx.compose.ui.unit.Dp

class DpValue(@JvmField val value: Float) {
    fun toDp(): Dp = Dp(value)
}
