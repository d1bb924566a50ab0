package com.ixrirel.hosts.models

internal class LoadKnownPrintersAction(private val model: PrinterSettingsModel) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow keeps emitting; while scanning, emitted lists are
        // ignored rather than queued.
        model.printerSettingsService.observeKnownPrinters().collect(PrinterStateCollector(model) { state, value ->
            // Don't replace the list while a running scan maintains it.
            if (state.isScanning) state else state.copy(knownPrinters = value.map { PrinterWithStatus(it, null) })
        })
    }
}
