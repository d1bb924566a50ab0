/*
 * Lets one Function0 class serve as many small callbacks. The constructor stores a target object
 * and a kind, and invoke casts the target to the type that kind expects and acts on it. Kinds 3,
 * 4, 5, 7, 8, 9 and 10 return whatever the matching class's static onDismiss returns, while the
 * other kinds return Unit.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.models.TillRefundModel;
import com.ixrirel.hosts.ui.MessagePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Runs one of several no-argument actions on the captured target, chosen by kind. */
public final class SellActionRunner implements Function0 {
    /**
     * Selects the branch: 0 to 10 each have their own case, and any other value falls through to
     * the TillRefundModel reset.
     */
    public final int kind;
    public final Object target;

    /**
     * target must have the type that the chosen kind casts to, or invoke throws
     * ClassCastException.
     */
    public SellActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Calls the one-argument target with null; SellScreenSection kind 0 builds a runner of
            // this kind around its callback.
            case 0:
                {
                    ((Function1) target).invoke(null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.ui.focus.y_2.a((androidx.compose.ui.focus.y_2) target);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((cafe.adriel.voyager.navigator.b_2) target).c();
                    return Unit.INSTANCE;
                }
            case 3:
                return ConfirmationScreen.onDismiss((ConfirmationScreen) target);
            case 4:
                return PrintReceiptSheet.onDismiss((PrintReceiptSheet) target);
            case 5:
                return SendEmailSheet.onDismiss((SendEmailSheet) target);
            case 6:
                {
                    // Here the target is the message text itself, shown through MessagePresenter
                    // with true as the second argument.
                    String message = (String) target;
                    MessagePresenter presenter = MessagePresenter.INSTANCE;
                    MessagePresenter.show(message, true);
                    return Unit.INSTANCE;
                }
            case 7:
                return StripeManualCardPaymentScreen.onDismiss((StripeManualCardPaymentScreen) target);
            case 8:
                return StripeTerminalPaymentScreen.onDismiss((StripeTerminalPaymentScreen) target);
            case 9:
                return TillPaymentScreen.onDismiss((TillPaymentScreen) target);
            case 10:
                return TillRefundScreen.onDismiss((TillRefundScreen) target);
            // Handles kind 11 and any out-of-range value, all of which reset a TillRefundModel
            // target.
            default:
                ((TillRefundModel) target).reset();
                return Unit.INSTANCE;
        }
    }
}
