// Stands in for coil3.compose.ConstraintsSizeResolver under its obfuscated name: m(constraints)
// is setConstraints on a raw Constraints long.
package coil3.compose

import androidx.compose.ui.unit.Constraints

class k_2(@JvmField val real: ConstraintsSizeResolver) {
    fun m(constraints: Long) = real.setConstraints(Constraints(constraints))
}
