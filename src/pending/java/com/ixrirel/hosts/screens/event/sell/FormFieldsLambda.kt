/*
 * Renders one of two card bodies chosen by caseIndex. Case 0 shows two labelled toggle rows, bound
 * to the first and second checked flags of the BuyerFormState held in formState, with a u0_2.i
 * call between them. Any other index shows one primary button. Each callback is built once and
 * then reused: the value read from the composer is compared by identity with a sentinel, and only
 * on a match is a new callback created and stored back. Indexes 0, 1 and 2 tell the callbacks
 * apart. When the changed bits allow it, the body is skipped through U.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.v2_2
import androidx.compose.ui.m
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.SellComponents
import app.resources.StringResources2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class FormFieldsLambda : Function2<Any?, Int, Unit> {
    val caseIndex: Int
    val formState: androidx.compose.runtime.f1_2

    constructor(formState: androidx.compose.runtime.f1_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.formState = formState
    }

    override fun invoke(composer: Any?, changed: Int) {
        val modifier = m.a
        val empty = androidx.compose.runtime.l.a
        val flags = changed
        when (caseIndex) {
            0 -> {
                val r = composer as androidx.compose.runtime.r_2
                // Only the low two bits of changed decide skipping. For example, changed = 2 makes
                // shouldRun false, while 0, 1 or 3 make it true. R also receives bit 0, and its
                // result picks rendering or the U branch.
                val shouldRun = (flags and 3) != 2
                if (r.R(flags and 1, shouldRun)) {
                    val s = org.jetbrains.compose.resources.t_2.i(
                        StringResources2.firstToggleLabel.value as org.jetbrains.compose.resources.a0_2, r, 0
                    )
                    // formState.value is read on every pass, so the row shows the current flag.
                    // The value must be a BuyerFormState, or the cast throws.
                    val firstEnabled = (formState.value as BuyerFormState).firstToggleChecked
                    var o2 = r.O()
                    // A callback is created only when O returns the l.a sentinel. Later passes get
                    // the stored object back, so the same instance is handed to toggleRow each
                    // time.
                    if (o2 === empty) {
                        o2 = FormToggleCallback(formState, 0)
                        r.l0(o2)
                    }
                    SellComponents.toggleRow(s, firstEnabled, o2 as Function1<Boolean, Unit>, null, false, null, r, 384, 56)
                    androidx.compose.material3.u0_2.i(v2_2.d(modifier, 1.0F), 0.0F, 0L, r, 6, 6)
                    val s1 = org.jetbrains.compose.resources.t_2.i(
                        StringResources2.secondToggleLabel.value as org.jetbrains.compose.resources.a0_2, r, 0
                    )
                    val secondEnabled = (formState.value as BuyerFormState).secondToggleChecked
                    var o3 = r.O()
                    if (o3 === empty) {
                        // Index 1 makes the shared FormToggleCallback class target the second flag
                        // instead of the first.
                        o3 = FormToggleCallback(formState, 1)
                        r.l0(o3)
                    }
                    SellComponents.toggleRow(s1, secondEnabled, o3 as Function1<Boolean, Unit>, null, false, null, r, 384, 56)
                } else {
                    r.U()
                }
            }
            else -> {
                val r = composer as androidx.compose.runtime.r_2
                val shouldRun = (flags and 3) != 2
                if (r.R(flags and 1, shouldRun)) {
                    var o2 = r.O()
                    if (o2 === empty) {
                        // Index 2 continues the numbering used by the two toggle callbacks, here
                        // for the button action.
                        o2 = FormActionCallback(formState, 2)
                        r.l0(o2)
                    }
                    ButtonComponents.primaryButton(
                        o2 as Function0<Unit>, v2_2.d(modifier, 1.0F), false, null, null,
                        SellComposables.formButtonContent, r, 196662, 28
                    )
                } else {
                    r.U()
                }
            }
        }
    }
}
