/*
 * Renders the cash payment body inside the given padding. It reads the typed cash text and
 * cashInfo's amount due and change, keeps a confirm callback and a background-click focus callback
 * across calls by storing them with l0, and passes both to SellComponents.cashPaymentForm along
 * with a CashReceivedField. The confirm callback calls CashPaymentScreen.confirmCashPayment with
 * event, screen, total and navigator.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.interaction.l
import androidx.compose.foundation.layout.d2_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.focus.y_2
import cafe.adriel.voyager.navigator.b_2
import com.ixrirel.hosts.models.CashPaymentModel
import com.ixrirel.hosts.models.CashPaymentState
import com.ixrirel.hosts.screens.event.CashReceivedField

class CashPaymentContent(
    @JvmField val amount: Double,
    @JvmField val currencyCode: String,
    @JvmField val cashInfo: CashPaymentState,
    @JvmField val event: CashPaymentModel,
    @JvmField val screen: CashPaymentScreen,
    @JvmField val total: Double,
    @JvmField val navigator: b_2,
    @JvmField val interactionSource: l,
    @JvmField val textState: f1_2<String>,
    @JvmField val focusRequester: y_2,
    @JvmField val focusManager: androidx.compose.ui.focus.m,
) : Function3<d2_2, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(paddingValues: d2_2, composer: androidx.compose.runtime.m, changed: Int) {
        var flags = changed
        // When bits 1–2 of changed are both zero, paddingValues has no recorded status, so g is
        // asked and its answer ORs in 4 (true) or 2 (false).
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as r_2).g(paddingValues)) 4 else 2
        }
        // This is false only when flags and 0x13 equals 18. For example, changed = 18 gives false,
        // while changed = 20 gives 16 and so true.
        val shouldCompose = (flags and 0x13) != 18
        val composerImpl = composer as r_2
        if (composerImpl.R(flags and 1, shouldCompose)) {
            val cashReceivedText = textState.value
            val paymentDue = cashInfo.paymentDue
            val change = cashInfo.change
            // A new confirm lambda is built and stored when any i or c check on event, screen,
            // total or navigator is true, or when O returned the l.a marker. Otherwise the value
            // from O is reused.
            val invalid = composerImpl.i(event) or composerImpl.i(screen) or composerImpl.c(total) or
                composerImpl.i(navigator)
            var onDone = composerImpl.O()
            val empty = androidx.compose.runtime.l.a
            if (invalid || onDone === empty) {
                onDone = { CashPaymentScreen.confirmCashPayment(event, screen, total, navigator) }
                composerImpl.l0(onDone)
            }
            val modifier = g_2.z(g_2.s(g_2.y(v2_2.c, paddingValues)), 16)
            var onBackgroundClick = composerImpl.O()
            // This callback is built only when O returns the marker, with no check on
            // focusRequester.
            if (onBackgroundClick === empty) {
                onBackgroundClick = FocusCallback(focusRequester, 1)
                composerImpl.l0(onBackgroundClick)
            }
            // Clicking the background area runs the focus callback.
            val clickModifier = androidx.compose.foundation.v_2.b(
                androidx.compose.ui.m.a,
                interactionSource,
                null,
                false,
                null,
                onBackgroundClick as Function0<Unit>,
                28
            )
            val receivedAmount = v1.j_2.d(
                -1476820369,
                true,
                CashReceivedField(focusRequester, focusManager, event, textState),
                composerImpl
            )
            // paymentDue and change are taken from cashInfo as they are; nothing in this body
            // computes them.
            SellComponents.cashPaymentForm(
                cashReceivedText,
                amount,
                currencyCode,
                paymentDue,
                change,
                onDone as Function0<Unit>,
                modifier,
                clickModifier,
                receivedAmount,
                composerImpl,
                100663296,
                0
            )
        } else {
            composerImpl.U()
        }
    }
}
