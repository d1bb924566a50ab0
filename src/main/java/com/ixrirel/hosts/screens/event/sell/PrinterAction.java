/*
 * Adapts a one-argument callback to a no-argument action by binding one PrintDestination, with the
 * variant choosing what is passed: the destination itself, its key, or the model name of its
 * printer.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.services.printing.PrintDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrinterAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final PrintDestination destination;

    public PrinterAction(Function1 callback, PrintDestination destination, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.destination = destination;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 3 both pass the whole destination; 1 and any value other than 0 to 3
            // pass getKey(); 2 passes the model name from getPrinter(), so getPrinter() must not
            // return null for that variant.
            case 0:
                this.callback.invoke(this.destination);
                return Unit.INSTANCE;
            case 1:
                String key = this.destination.getKey();
                this.callback.invoke(key);
                return Unit.INSTANCE;
            case 2:
                String printerName = this.destination.getPrinter().getModelName();
                this.callback.invoke(printerName);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.destination);
                return Unit.INSTANCE;
            default:
                String defaultKey = this.destination.getKey();
                this.callback.invoke(defaultKey);
                return Unit.INSTANCE;
        }
    }
}
