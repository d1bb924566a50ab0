// Stands in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name:
// measure_3p2s80s is measure() on the app's scope type, Measurable wrappers (t0_2) and a raw
// Constraints long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

interface u0_2 : MeasurePolicy {
    fun measure_3p2s80s(scope: w0_2, measurables: List<*>, constraints: Long): v0_2

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure_3p2s80s(w0_2.of(this), measurables.map { t0_2.of(it) }, constraints.value)
}
