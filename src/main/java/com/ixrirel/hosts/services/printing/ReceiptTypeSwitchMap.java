/*
 * At class load, maps ReceiptType ordinals to switch case numbers: RECEIPT_WITH_ORDER_QR to 1 and
 * RECEIPT_WITH_TICKET_QRS to 2.
 */
package com.ixrirel.hosts.services.printing;

// Ordinal lookup table for switches over ReceiptType
public abstract class ReceiptTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$ReceiptType;

    static {
        // Any constant not assigned below keeps 0, which matches no case.
        int[] typeMap = new int[ReceiptType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed, leaving its
        // slot at 0.
        try {
            typeMap[ReceiptType.RECEIPT_WITH_ORDER_QR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ReceiptType.RECEIPT_WITH_TICKET_QRS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$services$printing$ReceiptType = typeMap;
    }
}
