// Adapter: the plugin-compiled bridge behind the u0_2 gate's i (material3's HorizontalDivider in
// post-compiler form): resolves the app's default mask (bit 0 modifier, 1 thickness, 2 color) and
// hands the raw dp/colour values on to the real composable.
@file:JvmName("DividerBridges")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, defaults: Int) {
    HorizontalDivider(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
        color = if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
    )
}
