/*
 * Holds printer settings: printers with status, a scanning flag, an optional default receipt type
 * and destination, and two display toggles.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.ReceiptType

data class PrinterSettingsState(
    val knownPrinters: List<PrinterWithStatus>,
    val isScanning: Boolean,
    val defaultReceiptType: ReceiptType?,
    val defaultDestinationId: String?,
    val hideDesktopPrinters: Boolean,
    val quickPrint: Boolean
)
