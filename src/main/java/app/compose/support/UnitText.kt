package app.compose.support

import androidx.compose.ui.unit.Dp

/** Text form of a Dp value, as Dp prints it ("12.0.dp", or "Dp.Unspecified"). */
object UnitText {
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
