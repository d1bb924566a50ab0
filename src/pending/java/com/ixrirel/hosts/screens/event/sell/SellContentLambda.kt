/*
 * Supplies three composable bodies selected by caseIndex, casting state and payload differently in
 * each. Case 0 lays out a column spaced by 16 that holds a header text and two section cards. The
 * first card is built from FormCardContent with both form states, and the second from
 * FormFieldsLambda case 0 with the first state only. Case 1, which the secondary constructor
 * creates, renders a top-bar action that calls the callback and is enabled only while the boolean
 * state is false. Any other index treats state as an OptionPrice and payload as a currency string,
 * and shows the formatted price.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.e3_2
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.AppUtils
import lambdas.ComposableLambdas
import app.resources.StringResources2
import theme.TypographyExtensions
import app.ticketing.OptionPrice
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class SellContentLambda : Function3<Any?, Any?, Int, Unit> {
    // Selects which composable body this instance renders.
    val caseIndex: Int
    /**
     * The meaning depends on caseIndex: two form states in case 0, a boolean state in case 1, and
     * an OptionPrice with a currency string otherwise. A mismatched pair throws ClassCastException
     * when invoke runs.
     */
    val state: Any?
    val payload: Any?

    constructor(caseIndex: Int, state: Any?, payload: Any?) {
        this.caseIndex = caseIndex
        this.state = state
        this.payload = payload
    }

    /**
     * Shortcut for the action variant: it fixes caseIndex to 1 and stores the callback as payload.
     */
    constructor(callback: Function0<Unit>, state: androidx.compose.runtime.f1_2) {
        caseIndex = 1
        this.payload = callback
        this.state = state
    }

    override fun invoke(paddingValues: Any?, composer: Any?, changed: Int) {
        when (caseIndex) {
            0 -> {
                val f1 = state as androidx.compose.runtime.f1_2
                val f2 = payload as androidx.compose.runtime.f1_2
                val padding = paddingValues as androidx.compose.foundation.layout.d2_2
                val r = composer as androidx.compose.runtime.r_2
                var flags = changed
                // When bits 1 and 2 of changed say nothing about padding, the composer is asked
                // about it and 4 or 2 is added. For example, changed 0 with a differing padding
                // becomes 4.
                if ((flags and 6) == 0) {
                    flags = flags or if (r.g(padding)) 4 else 2
                }
                // Skipping needs the bits under mask 0x13 to be exactly 18, that is 16 plus 2 for
                // an unchanged padding. A flags value of 4 masks to 4, so the body runs.
                val shouldRun = (flags and 0x13) != 18
                if (r.R(flags and 1, shouldRun)) {
                    val p = AppUtils.contentModifier(
                        androidx.compose.foundation.i_2.q(
                            androidx.compose.foundation.layout.g_2.D(
                                v2_2.d(androidx.compose.ui.m.a, 1.0F), 0.0F, padding.d(), 0.0F, padding.a(), 5
                            ),
                            androidx.compose.foundation.i_2.m(0, r, 1),
                            14
                        )
                    )
                    // The same 16 goes to both the g_2.B call on p and the column arrangement.
                    val spacing = 16.0F
                    val p1 = androidx.compose.foundation.layout.g_2.B(p, 0.0F, spacing, 1)
                    val column = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.g(spacing),
                        androidx.compose.ui.c_2.m, r, 6
                    )
                    val hashCode = r.T.hashCode()
                    val locals = r.m()
                    val p2 = androidx.compose.ui.a_2.c(r, p1)
                    val constructor = androidx.compose.ui.node.f_2.b
                    // Pairs with r.q(true) at the end of this branch, so the header and both cards
                    // are emitted between the two calls.
                    r.e0()
                    if (r.S) {
                        r.l(constructor)
                    } else {
                        r.o0()
                    }
                    androidx.compose.runtime.j_2.x(r, column, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(r, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(r, hashCode, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(r, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(r, p2, androidx.compose.ui.node.f_2.d)
                    cb_2.b(
                        org.jetbrains.compose.resources.t_2.i(
                            StringResources2.headerText.value as org.jetbrains.compose.resources.a0_2, r, 0
                        ),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyExtensions.titleStyle(r.k(rc_2.a) as pc_2), r, 0, 0, 131070
                    )
                    // The first card receives both states and the second only f1, which
                    // FormFieldsLambda reads as a BuyerFormState.
                    SellComponents.sectionCard(
                        null, null, null, 0.0F, 0.0F, 0.0F, null, 0L,
                        ComposableLambdas.composableLambda(-1937234574, true, FormCardContent(f1, f2), r), r, 100663296, 255
                    )
                    SellComponents.sectionCard(
                        null, null, null, 0.0F, 0.0F, 0.0F, null, 0L,
                        ComposableLambdas.composableLambda(2105218075, true, FormFieldsLambda(f1, 0), r), r, 100663296, 255
                    )
                    r.q(true)
                } else {
                    r.U()
                }
            }
            1 -> {
                val callback = payload as Function0<Unit>
                val visible: e3_2 = state as androidx.compose.runtime.f1_2
                val flags = changed
                val r = composer as androidx.compose.runtime.r_2
                // Here the mask is 0x11, and skipping needs exactly 16. For example, changed 16
                // skips, while 17 or 0 renders.
                val shouldRun = (flags and 0x11) != 16
                if (r.R(flags and 1, shouldRun)) {
                    // The boolean state is inverted, so while its value is true the action
                    // receives false for notBusy.
                    val notBusy = !(visible.value as Boolean)
                    androidx.compose.material3.u0_2.j(
                        1572864, 58, null, r, null, null, callback, SellTopBarComposables.actionContent, notBusy
                    )
                } else {
                    r.U()
                }
            }
            else -> {
                // Every caseIndex other than 0 or 1 lands here, so a different index paired with
                // other payload types fails on these casts.
                val f = state as OptionPrice
                val s1 = payload as String
                val r = composer as androidx.compose.runtime.r_2
                val shouldRun = (changed and 0x11) != 16
                if (r.R(changed and 1, shouldRun)) {
                    // formatPrice gets false as its third argument, whereas TicketPriceContent
                    // passes true for its amounts.
                    cb_2.b(
                        AppUtils.formatPrice(s1, f.price, false), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (r.k(rc_2.a) as pc_2).i, r, 0, 0, 131070
                    )
                } else {
                    r.U()
                }
            }
        }
    }
}
