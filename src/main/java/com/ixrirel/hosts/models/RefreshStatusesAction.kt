/*
 * Reads the status of every printer currently listed in state and writes the results back as new
 * PrinterWithStatus entries.
 */
package com.ixrirel.hosts.models

internal class RefreshStatusesAction(private val model: PrinterSettingsModel) {
    suspend operator fun invoke() {
        val printers = model.state.value.knownPrinters
        val destinations = printers.map { printer -> printer.destination }
        val statuses = model.printerSettingsService.readPrinterStatuses(destinations)
        // Statuses are looked up by printer identifier, so a printer missing from the returned map
        // gets a null status.
        model.state.value = model.state.value.copy(knownPrinters = printers.map { printer ->
            PrinterWithStatus(printer.destination, statuses[printer.destination.printer.identifier])
        })
    }
}
