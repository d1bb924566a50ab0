// Stands in for the obfuscated name androidx.compose.foundation.layout.v2_2: foundation-layout's
// SizeKt (research/compose-names.md: d = fillMaxWidth(fraction), m = size(dp), q = height(dp)).
// Dp and Float (the post-compiler form) overloads hand on to the real modifiers. Others may add
// members (one name, one adapter).

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object v2_2 {
    /** The shared fillMaxSize() modifier (SizeKt's FillWholeMaxSize, its third field). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** size(size). */
    @JvmStatic fun m(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun m(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** height(height). */
    @JvmStatic fun q(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    @JvmStatic fun q(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
