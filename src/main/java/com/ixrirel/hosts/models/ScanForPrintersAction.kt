/*
 * Rebuilds the printer list by syncing settings and merging the system printers with remembered
 * ones, optionally dropping system printers. It publishes the list with scanning finished, and
 * each entry keeps its earlier reachability. A background job on the IO dispatcher then refreshes
 * statuses, and any previous refresh job is cancelled first.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ScanForPrintersAction(private val model: PrinterSettingsModel) {
    suspend operator fun invoke() {
        model.printerSettingsService.syncSettings()
        // Merge the remembered printers with the OS printers, then probe each.
        val known = model.printerSettingsService.observeKnownPrinters().first()
        val systemPrinters = model.printerService.fetchDestinations().filter { printer ->
            printer.printer.interfaceType == PrinterInterfaceType.SYSTEM
        }
        val hideSystemPrinters = model.state.value.hideDesktopPrinters
        // OS printers first, then remembered ones.
        val merged = (systemPrinters + known).distinctBy { destination -> destination.key }
        // distinctBy keeps the first entry per key, so a system printer shadows a remembered one
        // with the same key, and hiding system printers then removes that key entirely.
        val destinations = if (hideSystemPrinters)
            merged.filter { destination -> destination.printer.interfaceType != PrinterInterfaceType.SYSTEM }
        else merged
        val previous = model.state.value.knownPrinters
        val discovered = destinations.map { destination ->
            // Keep a printer's previously probed reachability while re-listing it.
            PrinterWithStatus(
                destination,
                previous.firstOrNull { printer -> printer.destination.key == destination.key }?.isReachable
            )
        }
        // Clearing isScanning lets the known-printers collector replace the list again.
        model.state.value = model.state.value.copy(knownPrinters = discovered, isScanning = false)
        // Probe reachability in the background.
        model.refreshJob?.cancel()
        model.refreshJob = model.screenModelScope.launch(Dispatchers.IO) { RefreshStatusesAction(model).invoke() }
    }
}
