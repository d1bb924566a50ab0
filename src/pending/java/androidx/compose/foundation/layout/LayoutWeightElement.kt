/*
 * Carries a weight and a fill flag into a LayoutWeightNode: create builds the node with both
 * values and update copies them onto an existing one. Equality and the hash both use exactly these
 * two fields, so elements with equal values compare equal.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.node.ModifierNodeElement

class LayoutWeightElement(
    val weight: Float,
    val fill: Boolean,
) : ModifierNodeElement<LayoutWeightNode>() {

  public override fun create(): LayoutWeightNode {
    val node = LayoutWeightNode()
    node.weight = weight
    node.fill = fill
    return node
  }

  public override fun update(node: LayoutWeightNode) {
    node.weight = weight
    node.fill = fill
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherElement = other as? LayoutWeightElement ?: return false
    return weight == otherElement.weight &&
      fill == otherElement.fill
  }

  public override fun hashCode(): Int {
    var result = weight.hashCode()
    result = 31 * result + fill.hashCode()
    return result
  }
}
