// Stands in for androidx.compose.ui.layout.MeasureScope under its obfuscated name: the static
// j0(scope, width, height, placementBlock) is layout(width, height) { placementBlock(this) }
// (the R8 copy of layout$default without alignment lines); the block gets the real PlacementScope.
package androidx.compose.ui.layout

import androidx.compose.ui.node.m0_2

interface w0_2 : MeasureScope, m0_2 {
    private class Wrap(val real: MeasureScope) : w0_2, MeasureScope by real

    companion object {
        @JvmStatic
        fun of(real: MeasureScope): w0_2 = real as? w0_2 ?: Wrap(real)

        @JvmStatic
        fun j0(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<Any?, Any?>): v0_2 =
            v0_2.of(scope.layout(width, height) { placementBlock.invoke(this) })
    }
}
