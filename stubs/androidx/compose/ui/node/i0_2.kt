// Stands in for androidx.compose.ui.node.LayoutNodeDrawScope (the ContentDrawScope a draw node
// gets) under its obfuscated name: field a is its canvas draw scope (drawing.DrawScopeState) and
// a() is drawContent().
package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import drawing.DrawScopeState

class i0_2 private constructor(@JvmField val real: ContentDrawScope) : ContentDrawScope by real {
    @JvmField
    val a: DrawScopeState = DrawScopeState(real)

    /** drawContent */
    fun a() = real.drawContent()

    companion object {
        @JvmStatic
        fun of(real: ContentDrawScope): i0_2 = real as? i0_2 ?: i0_2(real)
    }
}
