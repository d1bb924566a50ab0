package com.ixrirel.hosts.services.printing

/** Represents a printer + output format combination. */
data class PrintDestination(
    val printer: DiscoveredPrinter,
    val outputFormat: PrintOutputFormat,
    val displayName: String
) {
    /**
     * Unique per printer and format, e.g. "abc:PDF" for identifier "abc" and format PDF.
     */
    val key: String get() = "${printer.identifier}:${outputFormat.name}"
}
