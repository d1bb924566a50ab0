/*
 * Holds two fixed lookup sets used to recognise receipt printers: device name prefixes and USB
 * vendor IDs.
 */
package com.ixrirel.hosts.services.printing;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class PrinterServiceNames {
    /**
     * Prefixes are upper case, so a case-sensitive startsWith check will not match lower-case
     * names.
     */
    public static final List<String> printerNamePrefixes = CollectionsKt.listOf("TM-", "EPSON", "RECEIPT");
    // Known USB vendor IDs of receipt printers
    public static final Set<Integer> printerVendorIds = SetsKt.setOf(1208, 1305, 5380, 10032);
}
