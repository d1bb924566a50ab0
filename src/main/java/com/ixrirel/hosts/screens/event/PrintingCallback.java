/*
 * Adapts a PrintDestination into a zero-argument callback that reads one string from it at call
 * time and hands that string to a one-argument callback.
 */
package com.ixrirel.hosts.screens.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes a string taken from the print destination to the callback. */
public final class PrintingCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    /**
     * Named printingService but holds the PrintDestination; it is read on each invoke, not when
     * the callback is built.
     */
    public final com.ixrirel.hosts.services.printing.PrintDestination printingService;

    public PrintingCallback(Function1 function, com.ixrirel.hosts.services.printing.PrintDestination destination, int variant) {
        this.variant = variant;
        this.callback = function;
        this.printingService = destination;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String key = this.printingService.getKey();
                this.callback.invoke(key);
                return Unit.INSTANCE;
            // Only variant 1 sends the printer's identifier; 0 and every other value send the
            // destination's key. The callback's own result is dropped and Unit is returned
            // instead.
            case 1:
                String str = this.printingService.getPrinter().getIdentifier();
                this.callback.invoke(str);
                return Unit.INSTANCE;
            default:
                String key2 = this.printingService.getKey();
                this.callback.invoke(key2);
                return Unit.INSTANCE;
        }
    }
}
