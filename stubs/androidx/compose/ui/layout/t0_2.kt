// Stands in for androidx.compose.ui.layout.Measurable under its obfuscated name: P(constraints)
// is measure() on a raw Constraints long, giving the app's Placeable k1_2.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

interface t0_2 : Measurable, v_2 {
    fun P(constraints: Long): k1_2 = k1_2(measure(Constraints(constraints)))

    private class Wrap(val real: Measurable) : t0_2, Measurable by real

    companion object {
        @JvmStatic
        fun of(real: Measurable): t0_2 = real as? t0_2 ?: Wrap(real)
    }
}
