/*
 * At class load, maps PrinterInterfaceType ordinals to switch case numbers: NETWORK to 1,
 * BLUETOOTH to 2 and USB to 3.
 */
package com.ixrirel.hosts.services.printing;

// Ordinal lookup table for switches over PrinterInterfaceType
public abstract class EventDateSnapshot {
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$PrinterInterfaceType;

    static {
        // Sized from values(), so an unlisted constant stays 0 and matches no case.
        int[] interfaceMap = new int[PrinterInterfaceType.values().length];
        // If a named constant is missing at run time, NoSuchFieldError is swallowed and the slot
        // keeps 0.
        try {
            interfaceMap[PrinterInterfaceType.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            interfaceMap[PrinterInterfaceType.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            interfaceMap[PrinterInterfaceType.USB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$services$printing$PrinterInterfaceType = interfaceMap;
    }
}
