// Stands in for androidx.compose.ui.node.SemanticsModifierNode under its obfuscated name:
// x0(receiver) is applySemantics().
package androidx.compose.ui.node

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface w1_2 : SemanticsModifierNode {
    fun x0(receiver: SemanticsPropertyReceiver)

    override fun SemanticsPropertyReceiver.applySemantics() = x0(this)
}
