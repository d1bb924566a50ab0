/*
 * Binds a ReceiptType to a one-argument selection callback so it can run as a no-argument action.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.services.printing.ReceiptType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReceiptTypeAction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final ReceiptType receiptType;

    public ReceiptTypeAction(Function1 onSelect, ReceiptType receiptType, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.receiptType = receiptType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant, 0 or otherwise, does the same: it passes the stored receipt type to
        // onSelect and returns Unit, ignoring what onSelect returns.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.receiptType);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.receiptType);
                return Unit.INSTANCE;
        }
    }
}
