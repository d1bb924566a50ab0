/*
 * Converts each emitted list of stored discovered-printer rows into print destinations and
 * forwards the converted list to the downstream collector as it arrives.
 */
package com.ixrirel.hosts.services.printing

import com.ixrirel.hosts.db.DiscoveredPrinterEntity
import kotlinx.coroutines.flow.FlowCollector

internal class KnownDestinationsMapper(
    private val downstream: FlowCollector<List<PrintDestination>>,
    settings: PrinterSettingsService
) : FlowCollector<List<DiscoveredPrinterEntity>> {
    override suspend fun emit(value: List<DiscoveredPrinterEntity>) {
        // Each stored printer becomes one thermal-roll destination labelled with its model name,
        // so list order and size are kept and an empty list is forwarded as empty.
        downstream.emit(value.map {
            PrintDestination(
                printer = DiscoveredPrinter(
                    identifier = it.identifier,
                    modelName = it.modelName,
                    // Unknown stored interface types fall back to NETWORK
                    interfaceType = try { PrinterInterfaceType.valueOf(it.interfaceType) } catch (e: IllegalArgumentException) { PrinterInterfaceType.NETWORK }
                ),
                outputFormat = PrintOutputFormat.THERMAL_ROLL,
                displayName = it.modelName
            )
        })
    }
}
