package com.ixrirel.hosts.services.stripe

import com.ixrirel.hosts.models.StripeTerminalMethod
import reader.PlatformReaderRef

/**
 * Represents a Stripe Terminal reader discovered during a scan.
 */
data class DiscoveredReader(
    val serialNumber: String,
    val deviceTypeLabel: String,
    /** The Stripe Terminal connection method. */
    val terminalMethod: StripeTerminalMethod,
    /** Battery level, or null if not reported. */
    val batteryLevel: Float?,
    /** Platform-specific reader object. */
    val platformReaderRef: PlatformReaderRef?,
) {
    /**
     * Fixed serial-to-label table; a serial not listed here has no entry, so lookups must handle a
     * missing label.
     */
    companion object {
        // Reader serial number -> device label
        internal val deviceLabels: Map<String, String> = mapOf(

            "WPC323211027953" to "HW1",
            "WPC323211027952" to "HW2",
            "WPC323211027957" to "HW3",
            "WPC323211027958" to "HW4",
            "WPC323211027951" to "HW5",
            "WPC323211027966" to "HW6",
            "WPC323211027970" to "HW7",
            "WPC323211027967" to "HW8",
            "WPC323211027968" to "HW9",
            "WPC323211027969" to "HW10",

            "WPC323026000857" to "HW11",
            "WPC323211021327" to "HW12",

            "STRM2D529028417" to "HXM2-01",
            "STRM2D529028418" to "HXM2-02",
            "STRM2D529028419" to "HXM2-03",
            "STRM2D529028420" to "HXM2-04",
            "STRM2D529028421" to "HXM2-05",
            "STRM2D529028422" to "HXM2-06",
            "STRM2D529003574" to "HXM2-07",
            "STRM2D529028445" to "HXM2-08",
            "STRM2D529028434" to "HXM2-09",
        )
    }
}
