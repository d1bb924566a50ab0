/*
 * Adapts one three-argument function to several composable slot bodies, chosen by a selector fixed
 * at construction. Selectors 0 to 2 read their arguments as a scope, a composer and change flags,
 * and decide from the flags whether the body runs. If it runs, they call cb_2.a with a field of
 * the rc_2.a composition-local value and a remembered lambda that wraps content and the scope in a
 * ContentSlotLambda. Every other selector forwards content and its three arguments to a
 * PaymentMethodRowButtonKt function and returns its result.
 */
package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.r2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2

import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt

class ButtonSlotLambda(
    content: Function3<Any?, Any?, Any?, Any?>,
    selector: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Chooses the branch of invoke; any value outside 0 to 5, negative ones included, takes the
     * else branch and calls PaymentMethodRowButtonKt.b.
     */
    @JvmField
    val selector: Int = selector

    /**
     * Never called here directly: branches 0 to 2 hand it to ContentSlotLambda, and the rest pass
     * it as the first argument to PaymentMethodRowButtonKt.
     */
    @JvmField
    val content: Function3<Any?, Any?, Any?, Any?> = content

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (selector) {
            0 -> {
                val scope = p1 as r2_2
                val composer = p2 as androidx.compose.runtime.m
                var changed = p3 as Int
                // When the caller left bits 0x6 empty, the scope is checked with g, adding 0x4 if
                // g returns true and 0x2 otherwise; bits the caller already set are kept.
                if ((changed and 0x6) == 0) changed =
                    changed or if ((composer as androidx.compose.runtime.r_2).g(scope)) 0x4 else 0x2
                // The body can be skipped only when bits 0x13 equal exactly 0x12: changed 0 with g
                // false becomes 0x2, masked 0x2, so it runs, while changed 0x12 stays 0x12 and R
                // gets false.
                val shouldExecute = (changed and 0x13) != 0x12
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, shouldExecute)) {
                    // Selector 0 wraps content with ContentSlotLambda index 1, while branches 1
                    // and 2 below use indices 2 and 0, each under its own j_2.d key.
                    cb_2.a((composerImpl.k(rc_2.a) as pc_2).m, v1.j_2.d(-103155897, true, ContentSlotLambda(content, scope, 1), composerImpl), composerImpl, 48)
                } else {
                    composerImpl.U()
                }
                return Unit
            }

            1 -> {
                val scope = p1 as r2_2
                val composer = p2 as androidx.compose.runtime.m
                var changed = p3 as Int
                if ((changed and 0x6) == 0) changed =
                    changed or if ((composer as androidx.compose.runtime.r_2).g(scope)) 0x4 else 0x2
                val shouldExecute = (changed and 0x13) != 0x12
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, shouldExecute)) {
                    cb_2.a((composerImpl.k(rc_2.a) as pc_2).m, v1.j_2.d(-928806599, true, ContentSlotLambda(content, scope, 2), composerImpl), composerImpl, 48)
                } else {
                    composerImpl.U()
                }
                return Unit
            }

            2 -> {
                val scope = p1 as r2_2
                val composer = p2 as androidx.compose.runtime.m
                var changed = p3 as Int
                if ((changed and 0x6) == 0) changed =
                    changed or if ((composer as androidx.compose.runtime.r_2).g(scope)) 0x4 else 0x2
                val shouldExecute = (changed and 0x13) != 0x12
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, shouldExecute)) {
                    cb_2.a((composerImpl.k(rc_2.a) as pc_2).m, v1.j_2.d(-1422242574, true, ContentSlotLambda(content, scope, 0), composerImpl), composerImpl, 48)
                } else {
                    composerImpl.U()
                }
                return Unit
            }


            3 -> return PaymentMethodRowButtonKt.m(content, p1 as androidx.compose.foundation.layout.f0_2, p2 as androidx.compose.runtime.m, p3 as Int)

            4 -> return PaymentMethodRowButtonKt.c(content, p1 as androidx.compose.foundation.layout.f0_2, p2 as androidx.compose.runtime.m, p3 as Int)

            5 -> return PaymentMethodRowButtonKt.g(content, p1 as androidx.compose.foundation.layout.f0_2, p2 as androidx.compose.runtime.m, p3 as Int)


            else -> return PaymentMethodRowButtonKt.b(content, p1 as androidx.compose.foundation.layout.f0_2, p2 as androidx.compose.runtime.m, p3 as Int)
        }
    }
}
