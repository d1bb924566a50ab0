/*
 * Immutable snapshot of printer settings: found destinations, scanning and prefs-loaded flags,
 * default receipt type and destination, desktop-hiding and quick-print switches, default printer
 * status and per-printer statuses keyed by string.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.DefaultPrinterStatus
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.ReceiptType

data class PrinterModelState(
    val destinations: List<PrintDestination>,
    val isScanning: Boolean,
    val prefsLoaded: Boolean,
    val defaultReceiptType: ReceiptType?,
    val defaultDestinationId: String?,
    val hideDesktopPrinters: Boolean,
    val quickPrint: Boolean,
    val defaultPrinterStatus: DefaultPrinterStatus,
    val printerStatuses: Map<String, Any>,
)
