// Adapter: the plugin-compiled bridge behind the l8_2 gate: resolves the app's default mask of the
// indeterminate CircularProgressIndicator (bit 0 modifier, 1 color, 2 strokeWidth, 3 trackColor,
// 4 strokeCap, 5 gapSize) and hands the raw colour/dp/cap values on to the real composable.
@file:JvmName("ProgressBridges")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

private fun Int.omitted(bit: Int) = this and (1 shl bit) != 0

/** A StrokeCap from its raw value (0 Butt, 1 Round, 2 Square; the constructor is internal). */
private fun capOf(value: Int) = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("circularProgress")
fun circularProgress(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, defaults: Int,
) {
    CircularProgressIndicator(
        modifier = if (defaults.omitted(0) || modifier == null) Modifier else modifier,
        color = if (defaults.omitted(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        strokeWidth = if (defaults.omitted(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        trackColor = if (defaults.omitted(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        strokeCap = if (defaults.omitted(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else capOf(strokeCap),
        gapSize = if (defaults.omitted(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
    )
}
