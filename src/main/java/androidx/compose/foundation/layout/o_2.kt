package androidx.compose.foundation.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.k1_2

/**
 * Placement blocks over one measured child; [kind] picks the block. Kind 12 places the child at
 * the layout's origin (placeRelative(0, 0)).
 */
class o_2(private val placeable: k1_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(placementScope: Any?): Any? {
        val scope = placementScope as Placeable.PlacementScope
        when (kind) {
            12 -> with(scope) { placeable.real.placeRelative(0, 0) }
            else -> throw IllegalStateException("Unknown placement block $kind")
        }
        return Unit
    }
}
