/*
 * Renders the payment-amount body from a UI state, a price and a currency. Inside a padded outer
 * column, a weighted full-width box shows one of four contents picked by the runtime type of
 * state. These are a loading amount row, a card amount row, an l8_2.a call styled from the theme
 * for success, or an error banner carrying the error message. Both amount rows format the same
 * price and currency through formatPrice and differ only in their label. Any other state type
 * throws, so a new UiEventMarker subtype needs its own branch here.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.d2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.l8_2
import androidx.compose.runtime.m
import checks.Preconditions
import com.ixrirel.hosts.models.CardPaymentMethod
import com.ixrirel.hosts.models.ErrorState2
import com.ixrirel.hosts.models.PaymentStateLoading
import com.ixrirel.hosts.models.PaymentStateSuccess
import com.ixrirel.hosts.models.UiEventMarker
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.AppUtils
import app.resources.ButtonStrings
import app.resources.StringResources2
import app.compose.support.ComposeHelpers
import kotlin.jvm.functions.Function3

class TicketPriceContent : Function3<d2_2, m, Int, Unit> {
    val state: UiEventMarker
    val price: Double
    val currency: String

    constructor(state: UiEventMarker, price: Double, currency: String) {
        this.state = state
        this.price = price
        this.currency = currency
    }

    override fun invoke(paddingValues: d2_2, composer: m, changed: Int) {
        var flags = changed
        // Uses the same changed-bit handling as SellContentLambda case 0: 4 or 2 records whether
        // paddingValues changed, and the bits under mask 0x13 must equal 18 to skip.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as androidx.compose.runtime.r_2).g(paddingValues)) 4 else 2
        }
        val shouldRun = (flags and 0x13) != 18
        val r = composer as androidx.compose.runtime.r_2
        if (r.R(flags and 1, shouldRun)) {
            val p = androidx.compose.foundation.layout.g_2.z(androidx.compose.foundation.layout.g_2.y(v2_2.c, paddingValues), 16.0F)
            val column = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.m.c,
                androidx.compose.ui.c_2.n, r, 48
            )
            val hashCode = r.T.hashCode()
            val locals = r.m()
            val p1 = androidx.compose.ui.a_2.c(r, p)
            val constructor = androidx.compose.ui.node.f_2.b
            r.e0()
            if (r.S) {
                r.l(constructor)
            } else {
                r.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.j_2.x(r, column, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.f_2.e
            androidx.compose.runtime.j_2.x(r, locals, setLocals)
            val setHash = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.j_2.m(r, hashCode, setHash)
            val setNode = androidx.compose.ui.node.f_2.h
            androidx.compose.runtime.j_2.t(r, setNode)
            val setModifier = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.j_2.x(r, p1, setModifier)
            // With the constant weight 1.0 this guard never throws. Changing the weight to 0 or
            // below would raise IllegalArgumentException here.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // coerceAtMost caps the weight at Float.MAX_VALUE, so 1.0 passes through unchanged.
            val p2 = v2_2.d(
                androidx.compose.foundation.layout.w1_2(1.0F.coerceAtMost(Float.MAX_VALUE), true), 1.0F
            )
            // This begin and close pair sits inside the outer one. The first r.q(true) at the end
            // matches the box, and the second matches the column.
            val box = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
            val hashCode1 = r.T.hashCode()
            val locals1 = r.m()
            val p3 = androidx.compose.ui.a_2.c(r, p2)
            r.e0()
            if (r.S) {
                r.l(constructor)
            } else {
                r.o0()
            }
            androidx.compose.runtime.j_2.x(r, box, setMeasurePolicy)
            androidx.compose.runtime.j_2.x(r, locals1, setLocals)
            // Replaces the separate j_2.m and j_2.t calls used for the outer node, receiving
            // hashCode1 along with the same setHash and setNode values.
            com.stripe.bbpos.sdk.a_2.q(hashCode1, r, setHash, r, setNode)
            androidx.compose.runtime.j_2.x(r, p3, setModifier)
            // Every branch opens with r.a0 using its own key and ends with r.q(false). A new
            // branch needs the same pairing.
            if (state is PaymentStateLoading) {
                r.a0(-1356264406)
                SellComponents.summaryRow(
                    org.jetbrains.compose.resources.t_2.i(
                        ButtonStrings.loadingAmountLabel.value as org.jetbrains.compose.resources.a0_2, r, 0
                    ),
                    AppUtils.formatPrice(currency, price, true), null, r, 0
                )
                r.q(false)
            } else if (state is CardPaymentMethod) {
                r.a0(-1356253826)
                SellComponents.summaryRow(
                    org.jetbrains.compose.resources.t_2.i(
                        ButtonStrings.cardAmountLabel.value as org.jetbrains.compose.resources.a0_2, r, 0
                    ),
                    AppUtils.formatPrice(currency, price, true), null, r, 0
                )
                r.q(false)
            } else if (state is PaymentStateSuccess) {
                r.a0(906061346)
                l8_2.a(
                    null, (r.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).q,
                    0.0F, 0L, 0, 0.0F, r, 0, 61
                )
                r.q(false)
            } else {
                // Any state that is not loading, card, success or ErrorState2 reaches this throw,
                // for example a new UiEventMarker subtype without its own branch.
                if (state !is ErrorState2) {
                    throw ComposeHelpers.noWhenBranchMatched(-1356266498, r, false)
                }
                r.a0(906231660)
                // The banner body is the ErrorState2 message taken as is, with the errorTitle
                // resource as its heading.
                TagComponents.messageBanner(
                    null, SellComposables.errorBannerIcon,
                    org.jetbrains.compose.resources.t_2.i(StringResources2.errorTitle(), r, 0),
                    (state as ErrorState2).message, null, r, 48, 17
                )
                r.q(false)
            }
            r.q(true)
            r.q(true)
        } else {
            r.U()
        }
    }
}
