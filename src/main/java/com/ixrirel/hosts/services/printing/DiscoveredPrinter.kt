package com.ixrirel.hosts.services.printing

/**
 * A printer discovered during a scan.
 */
data class DiscoveredPrinter(
    val identifier: String,
    val modelName: String,
    val interfaceType: PrinterInterfaceType
)
