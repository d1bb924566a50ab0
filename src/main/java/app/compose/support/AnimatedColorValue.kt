package app.compose.support

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

/**
 * A Density whose font scaling goes through its own conversions: toSp turns a Dp value into a
 * packed Sp TextUnit, toPx turns a packed Sp TextUnit back into Dp. Compose's Dp.toSp() and
 * TextUnit.toDp() hand on to them.
 */
interface AnimatedColorValue : Density {
    fun toSp(value: Float): Long

    fun toPx(value: Long): Float

    override fun Dp.toSp(): TextUnit = TextUnit(PackedUnit.valueOf(toSp(value)), TextUnitType.Sp)

    override fun TextUnit.toDp(): Dp = toPx(PackedUnit.pack(0x100000000L * (if (type == TextUnitType.Sp) 1 else 2), value)).dp
}
