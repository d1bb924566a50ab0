/*
 * Merges flow emissions into the PrinterSettingsModel's state through update. Preference emissions
 * may be null. They set the receipt type, default destination, hide and quick-print flags, and
 * refilter the known printers. Destination lists rebuild the known printers from the system's
 * destinations plus the list. Both paths match printers by destination key and carry over an
 * existing isReachable value. A generic function of the same name builds a collector from any
 * state-rewriting lambda.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.PrinterPreferencesEntity
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import com.ixrirel.hosts.services.printing.ReceiptType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// kind 0 collects printer preferences, any other kind collects lists of destinations
class PrinterStateCollector(
    private val model: PrinterSettingsModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // With no saved preferences, SYSTEM printers are hidden, quick print is off, and
                // the receipt type and default destination are null.
                val prefs = value as PrinterPreferencesEntity?
                val dt = prefs?.defaultReceiptType?.let {
                    // A stored name that is not a ReceiptType constant becomes null rather than
                    // failing the collection.
                    try { ReceiptType.valueOf(it) } catch (_: IllegalArgumentException) { null }
                }
                val hide = prefs?.hideDesktopPrinters ?: true
                model.state.update { current ->
                    val known = current.knownPrinters
                    val newPrinters = if (hide) {
                        known.filter { it.destination.printer.interfaceType != PrinterInterfaceType.SYSTEM }
                    } else {
                        val systemOnes = model.printerService.getDestinations().filter { it.printer.interfaceType == PrinterInterfaceType.SYSTEM }
                        val existing = known.associateBy { it.destination.key }
                        // Printers already known keep their entry and so their reachability, while
                        // new SYSTEM printers start with null reachability.
                        val newSystem = systemOnes.map { d -> existing[d.key] ?: PrinterWithStatus(d, null) }
                        val usbOnly = known.filter { it.destination.printer.interfaceType != PrinterInterfaceType.SYSTEM }
                        (newSystem + usbOnly).distinctBy { it.destination.key }
                    }
                    current.copy(
                        knownPrinters = newPrinters,
                        defaultReceiptType = dt,
                        defaultDestinationId = prefs?.defaultDestinationId,
                        hideDesktopPrinters = hide,
                        quickPrint = prefs?.quickPrint ?: false,
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<PrintDestination>
                val svc = model.printerService
                val state = model.state
                // update can run its lambda more than once, so the system destinations are fetched
                // once, outside it.
                val systemOnes = svc.getDestinations().filter { it.printer.interfaceType == PrinterInterfaceType.SYSTEM }
                state.update { current ->
                    val hide = current.hideDesktopPrinters
                    // System destinations come first, so distinctBy keeps the system copy when the
                    // list repeats a key. For example, system [S] and list [S, U] give [S, U], or
                    // [U] while hidden.
                    val merged = (systemOnes + list)
                        .distinctBy { it.key }.filter {
                            if (hide) it.printer.interfaceType != PrinterInterfaceType.SYSTEM else true
                        }
                    val known = current.knownPrinters
                    val withStatus = merged.map { dest ->
                        val existing = known.firstOrNull { k -> k.destination.key == dest.key }
                        PrinterWithStatus(dest, existing?.isReachable)
                    }
                    current.copy(knownPrinters = withStatus)
                }
            }
        }
    }
}

/**
 * The form the printer settings' actions collect with: each emission rewrites the model's state
 * through [update].
 */
fun <T> PrinterStateCollector(
    model: PrinterSettingsModel,
    update: (PrinterSettingsState, T) -> PrinterSettingsState,
): FlowCollector<T> = FlowCollector { value -> model.state.update { update(it, value) } }
