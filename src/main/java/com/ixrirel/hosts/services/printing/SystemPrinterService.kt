/*
 * Exposes the platform print service as one fixed desktop printer, offered in roll and full-page
 * formats while the helper reports the service available. Availability is checked again on every
 * query and print call, so the destination list can drop to empty between calls.
 */
package com.ixrirel.hosts.services.printing

@Suppress("EmptyMethod")
class SystemPrinterService(
    private val systemPrintService: SystemPrintHelper,
) : SystemPrinterApi {

    /**
     * Shared by both destinations, which differ only in output format and display name.
     */
    private val desktopPrinter = DiscoveredPrinter(
        identifier = "DESKTOP-PRINTER",
        modelName = "Desktop printer",
        interfaceType = PrinterInterfaceType.SYSTEM
    )

    override suspend fun isPrinterReachable(
        identifier: String,
        interfaceType: PrinterInterfaceType
    ): Boolean {
        val srv = systemPrintService

        // The interface type is ignored, and only the fixed identifier matches, while the print
        // service is available.
        return identifier == "DESKTOP-PRINTER" && srv.isPrintServiceAvailable()
    }

    override suspend fun isPrinterAvailable(
        identifier: String,
        interfaceType: PrinterInterfaceType
    ): Boolean {
        val srv = systemPrintService

        // Same test as reachability, so the two answers always agree.
        return identifier == "DESKTOP-PRINTER" && srv.isPrintServiceAvailable()
    }

    override fun getDestinations(): List<PrintDestination> {
        val srv = systemPrintService
        
        return if(srv.isPrintServiceAvailable()) listOf(
            PrintDestination(printer = desktopPrinter, outputFormat = PrintOutputFormat.THERMAL_ROLL, displayName = "Desktop printer (Roll)"),
            PrintDestination(printer = desktopPrinter, outputFormat = PrintOutputFormat.FULL_PAGE, displayName = "Desktop printer (Full page)")
        ) else listOf()
    }

    override suspend fun fetchDestinations(): List<PrintDestination> {
        return getDestinations()
    }

    override suspend fun print(content: ReceiptContent, format: PrintOutputFormat): PrintResult {
        val srv = systemPrintService

        if(! srv.isPrintServiceAvailable()) return PrintError2("Desktop printing not available")

        // Each format goes to its own helper with the same job name; a false result maps to the
        // dialog error below.
        val printJob = when(format) {
            PrintOutputFormat.THERMAL_ROLL -> printThermalRoll(srv, content, "Ixrirel Receipt")
            PrintOutputFormat.FULL_PAGE -> printFullPage(srv, content, "Ixrirel Receipt")
        }

        if(printJob) return PrintSuccess
        else return PrintError2("Failed to open print dialog")
    }

    override suspend fun close() {
    }
}
