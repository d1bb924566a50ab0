// Stands in for androidx.compose.ui.node.LayoutModifierNode under its obfuscated name: g is
// measure, f/d the height intrinsics (min/max) and e/a the width intrinsics (min/max), each on
// the app's scope and measurable types and raw Constraints longs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.node

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.t0_2
import androidx.compose.ui.layout.v0_2
import androidx.compose.ui.layout.v_2
import androidx.compose.ui.layout.w0_2
import androidx.compose.ui.unit.Constraints

interface p_2 : LayoutModifierNode {
    fun g(scope: w0_2, measurable: t0_2, constraints: Long): v0_2

    /** minIntrinsicHeight */
    fun f(scope: m0_2, measurable: v_2, width: Int): Int = v_2.of(measurable).b(width)

    /** minIntrinsicWidth */
    fun e(scope: m0_2, measurable: v_2, height: Int): Int = v_2.of(measurable).J(height)

    /** maxIntrinsicHeight */
    fun d(scope: m0_2, measurable: v_2, width: Int): Int = v_2.of(measurable).A(width)

    /** maxIntrinsicWidth */
    fun a(scope: m0_2, measurable: v_2, height: Int): Int = v_2.of(measurable).F(height)

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        g(w0_2.of(this), t0_2.of(measurable), constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        f(m0_2.of(this), v_2.of(measurable), width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        e(m0_2.of(this), v_2.of(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        d(m0_2.of(this), v_2.of(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        a(m0_2.of(this), v_2.of(measurable), height)
}
