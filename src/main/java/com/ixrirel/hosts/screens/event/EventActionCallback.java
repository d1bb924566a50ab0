/*
 * Adapts a PrinterSettingsModel method to a zero-argument callback, so UI code can hold the action
 * without knowing which model method it calls.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.PrinterSettingsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of the printer settings actions, chosen by {@code variant}. */
public final class EventActionCallback implements Function0 {
    public final int variant;
    public final PrinterSettingsModel target;

    public EventActionCallback(PrinterSettingsModel printerSettingsModel, int variant) {
        this.variant = variant;
        this.target = printerSettingsModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.target.scanForPrinters();
                return Unit.INSTANCE;
            // Every variant other than 0, such as 1 or -1, clears defaults; only 0 starts a scan.
            default:
                this.target.clearDefaults();
                return Unit.INSTANCE;
        }
    }
}
