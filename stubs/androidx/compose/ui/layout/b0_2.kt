// Stands in for androidx.compose.ui.layout.ScaleFactorKt under its obfuscated name:
// p(size, scaleFactor) is Size * ScaleFactor on packed values.
// R8 merged OnGloballyPositionedModifierKt into the same name: n(modifier, block) is
// modifier.onGloballyPositioned(block), receiver first.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.p_2

object b0_2 {
    @JvmStatic
    fun p(size: Long, scaleFactor: Long): Long = (Size(size) * ScaleFactor(scaleFactor)).packedValue

    /** onGloballyPositioned(block): [block] runs with the layout's coordinates once it is placed. */
    @JvmStatic
    fun n(modifier: Modifier, block: (LayoutCoordinates) -> Unit): p_2 =
        p_2.of(p_2.real(modifier).onGloballyPositioned(block))
}
