/*
 * Builds a row with two children inside a composable body. After the skip check on p3, the code
 * opens a node with e0. It then calls l with the node factory when S is set, or calls o0
 * otherwise. Next it applies the measure policy, the local map, the compound key and the modifier
 * through the j_2 calls. Finally it emits ServiceBackedScaffold and then SegmentedControl, and
 * closes the node with q(true). Mode 0 passes zero values and FooterLambda. Every other mode reads
 * g and h from the q1_2 value that k returns for s1_2.a, and passes BadgeSlot.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.q2_2
import androidx.compose.foundation.layout.r2_2
import androidx.compose.runtime.f3_2
import cafe.adriel.voyager.navigator.b_2
import com.ixrirel.hosts.ui.components.NullComponent
import com.ixrirel.hosts.ui.components.SegmentedControl
import com.ixrirel.hosts.ui.components.ServiceBackedScaffold
import com.ixrirel.hosts.util.CurrencyUtil

class TopAppBarLambda(
    val preferences: CurrencyUtil, val navigator: b_2, val mode: Int,
) : Function3<r2_2, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(p1: r2_2, p2: androidx.compose.runtime.m, p3: Int) {
        when (mode) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.r_2
                // For example, p3 = 16 gives (p3 and 0x11) == 16, so the second argument is false;
                // with p3 and 1 = 0, the else branch calls U. By contrast, p3 = 1 passes true for
                // both arguments to R.
                if (composer.R(p3 and 1, (p3 and 0x11) != 16)) {
                    // Row layout node holding the scaffold and the segmented control
                    val measurePolicy: q2_2 =
                        o2_2.a(androidx.compose.foundation.layout.m.a, androidx.compose.ui.c_2.j, composer, 0)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, androidx.compose.ui.m.a)
                    val nodeFactory = androidx.compose.ui.node.f_2.b
                    // e0 must come before the S branch and the setter calls. q(true) at the end
                    // closes what e0 opened, and both children are emitted in between.
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, compoundKey, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, rowModifier, androidx.compose.ui.node.f_2.d)
                    ServiceBackedScaffold(0L, 0, composer, 1)
                    // The items are joined in this order: check-in filter items, then
                    // NullComponent, then the dropdown options built from navigator and
                    // preferences. NullComponent therefore always sits between the two generated
                    // groups.
                    SegmentedControl(
                        createCheckInFilterItems(preferences, composer).plus(NullComponent)
                            .plus(buildDropDownOptions(navigator, preferences, composer)),
                        0L, 0L, false, FooterLambda, composer, 196608, 30
                    )
                    composer.q(true)
                } else {
                    composer.U()
                }
            }

            else -> {
                val composer = p2 as androidx.compose.runtime.r_2
                // This uses the same skip check and row setup as mode 0; only the arguments passed
                // to the two children differ.
                if (composer.R(p3 and 1, (p3 and 0x11) != 16)) {
                    // Row layout node holding the scaffold and the segmented control
                    val measurePolicy: q2_2 =
                        o2_2.a(androidx.compose.foundation.layout.m.a, androidx.compose.ui.c_2.j, composer, 0)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, androidx.compose.ui.m.a)
                    val nodeFactory = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, compoundKey, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, rowModifier, androidx.compose.ui.node.f_2.d)
                    // The value is read through k three times. g fills the Long slot that
                    // ServiceBackedScaffold receives as 0L in mode 0, and also SegmentedControl's
                    // third argument, while h fills its second argument.
                    val colorsLocal: f3_2 = androidx.compose.material3.s1_2.a
                    ServiceBackedScaffold(
                        (composer.k(colorsLocal) as androidx.compose.material3.q1_2).g, 0, composer, 0
                    )
                    SegmentedControl(
                        createCheckInFilterItems(preferences, composer).plus(NullComponent)
                            .plus(buildDropDownOptions(navigator, preferences, composer)),
                        (composer.k(colorsLocal) as androidx.compose.material3.q1_2).h,
                        (composer.k(colorsLocal) as androidx.compose.material3.q1_2).g,
                        false, BadgeSlot, composer, 196608, 24
                    )
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
        }
    }

}
