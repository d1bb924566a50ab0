/*
 * Builds, once at class initialization, two int tables indexed by enum ordinal that give each
 * ReceiptType and PrinterInterfaceType constant a small case number for switch statements.
 * Constants not listed, or absent when the class loads, keep Java's default 0.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.services.printing.PrinterInterfaceType;
import com.ixrirel.hosts.services.printing.ReceiptType;

// Ordinal lookup tables for switches over the printing enums.
public abstract class PrinterSwitchMaps {
    /**
     * Indexed by ReceiptType ordinal: RECEIPT_WITH_ORDER_QR maps to 1, RECEIPT_WITH_TICKET_QRS to
     * 2, any other constant to 0.
     */
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$ReceiptType;
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$PrinterInterfaceType;

    static {
        int[] receiptTypes = new int[ReceiptType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant leaves
        // only that slot at 0 and the remaining entries are still filled.
        try {
            receiptTypes[ReceiptType.RECEIPT_WITH_ORDER_QR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            receiptTypes[ReceiptType.RECEIPT_WITH_TICKET_QRS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixrirel$hosts$services$printing$ReceiptType = receiptTypes;
        int[] interfaceTypes = new int[PrinterInterfaceType.values().length];
        try {
            interfaceTypes[PrinterInterfaceType.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            interfaceTypes[PrinterInterfaceType.NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            interfaceTypes[PrinterInterfaceType.BLUETOOTH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            interfaceTypes[PrinterInterfaceType.USB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixrirel$hosts$services$printing$PrinterInterfaceType = interfaceTypes;
    }
}
