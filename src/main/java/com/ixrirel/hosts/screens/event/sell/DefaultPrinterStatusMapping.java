/*
 * Builds, once at class load, an int table indexed by DefaultPrinterStatus ordinal in which
 * REACHABLE maps to 1, UNREACHABLE maps to 2 and any other constant stays 0.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.services.printing.DefaultPrinterStatus;

// Ordinal-to-case table for switches over DefaultPrinterStatus.
public abstract class DefaultPrinterStatusMapping {
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$DefaultPrinterStatus;

    static {
        int[] iArr = new int[DefaultPrinterStatus.values().length];
        // If the run-time enum lacks a constant, the NoSuchFieldError is swallowed, so that slot
        // keeps its default 0 and the table still builds.
        try {
            iArr[DefaultPrinterStatus.REACHABLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DefaultPrinterStatus.UNREACHABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ixrirel$hosts$services$printing$DefaultPrinterStatus = iArr;
    }
}
