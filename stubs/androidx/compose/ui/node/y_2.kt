// Stands in for androidx.compose.ui.node.DrawModifierNode under its obfuscated name: I(scope)
// is draw() on the app's content draw scope i0_2.
package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface y_2 : DrawModifierNode {
    fun I(scope: i0_2)

    override fun ContentDrawScope.draw() = I(i0_2.of(this))
}
