/*
 * Composable content that draws the payment action of the sell screen in one of two forms chosen
 * by case index. Case 0 is an icon button showing PaymentIconContent, and any other case is a
 * primary button showing PaymentButtonContent. Both forms share one click callback and derive the
 * same flag from the payment marker, so a card payment or a payment already marked successful
 * turns the flag false. SellButtonContent2 builds case 0 for the third slot of its top app bar.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.m;

import com.ixrirel.hosts.models.CardPaymentMethod;
import com.ixrirel.hosts.models.PaymentStateSuccess;
import com.ixrirel.hosts.models.UiEventMarker;
import com.ixrirel.hosts.ui.components.ButtonComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellBottomBarContent implements Function2 {
    public final int caseIndex;
    public final Function0 onClick;
    /**
     * The marker is checked only by type. Any marker that is neither a CardPaymentMethod nor a
     * PaymentStateSuccess, null included, makes the flag true.
     */
    public final UiEventMarker paymentMethod;

    public SellBottomBarContent(Function0 function0, UiEventMarker uiEventMarker, int i) {
        this.caseIndex = i;
        this.onClick = function0;
        this.paymentMethod = uiEventMarker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                m mVar = (m) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    UiEventMarker uiEventMarker = this.paymentMethod;
                    // Disabled while the payment is a card payment or has already succeeded.
                    boolean z = !(uiEventMarker instanceof CardPaymentMethod
                            ? true
                            : uiEventMarker instanceof PaymentStateSuccess);
                    androidx.compose.runtime.internal.a_2 lambda = PrintReceiptSheetKt.PaymentIconContent;
                    // The computed flag is passed as the last argument. The other arguments match
                    // the close icon call in NavigatorContentLambda except for the second integer.
                    androidx.compose.material3.u0_2.j(1572864, 58, null, composerImpl, null, null, this.onClick, lambda, z);
                } else {
                    composerImpl.U();
                }
                break;
            }
            default: {
                m mVar2 = (m) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar2;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.p_2 modifier = v2_2.d(androidx.compose.ui.m.a, 1.0f);
                    UiEventMarker uiEventMarker2 = this.paymentMethod;
                    // Same rule as case 0: for example, a PaymentStateSuccess marker makes z2
                    // false, while a marker of any other type makes it true.
                    boolean z2 = !(uiEventMarker2 instanceof CardPaymentMethod
                            ? true
                            : uiEventMarker2 instanceof PaymentStateSuccess);
                    androidx.compose.runtime.internal.a_2 lambda2 = PrintReceiptSheetKt.PaymentButtonContent;
                    // Here the flag goes in the third argument of primaryButton, the position
                    // where every SellContentLambda2 button passes a constant false.
                    ButtonComponents.primaryButton(
                            this.onClick,
                            modifier,
                            z2,
                            null,
                            null,
                            null,
                            lambda2,
                            composerImpl,
                            1572912,
                            56);
                } else {
                    composerImpl.U();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
