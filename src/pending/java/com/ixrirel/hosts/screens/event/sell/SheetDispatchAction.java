/*
 * Drives a BottomSheetNavigator from a fixed actionIndex: indexes 0 to 8 call hide, 9 shows a new
 * AddInfoSheet, 10 shows a new PaymentMethodSheet, and any other index calls hide only when the
 * navigator is present. Every branch returns Unit.INSTANCE.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.util.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetDispatchAction implements Function0 {
    public final BottomSheetNavigator callbacks;
    public final int actionIndex;

    /**
     * callbacks must be non-null for indexes 0 to 10, because only the default branch checks for
     * null.
     */
    public SheetDispatchAction(BottomSheetNavigator bottomSheetNavigator, int i) {
        this.actionIndex = i;
        this.callbacks = bottomSheetNavigator;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 1:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 2:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 3:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 4:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 5:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 6:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 7:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 8:
                this.callbacks.hide();
                return Unit.INSTANCE;
            case 9:
                // A fresh sheet is built on each invoke rather than reused across calls.
                AddInfoSheet addInfoSheet = new AddInfoSheet();
                this.callbacks.show(addInfoSheet);
                return Unit.INSTANCE;
            case 10:
                PaymentMethodSheet paymentMethodSheet = new PaymentMethodSheet();
                this.callbacks.show(paymentMethodSheet);
                return Unit.INSTANCE;
            default:
                // Indexes below 0 or above 10 come here; a null navigator makes this branch do
                // nothing but return Unit.INSTANCE.
                BottomSheetNavigator bottomSheetNavigator = this.callbacks;
                if (bottomSheetNavigator != null) {
                    bottomSheetNavigator.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
