package com.ixrirel.hosts.services.printing

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import logging.AppLogger

/**
 * A composite printer service that wraps multiple SystemPrinterApi implementations.
 * Discovery runs all services concurrently and merges results.
 * Connection checks try each service until one succeeds.
 * Printing uses the service that connected to the active printer.
 */
class CompositePrinterService(
    private val services: List<SystemPrinterApi>
) : SystemPrinterApi {

    private val logger = AppLogger("CompositePrinter")
    private var activePrinter: SystemPrinterApi? = null

    /**
     * Maps a printer destination's identifier to the service that discovered or connected to it.
     * Used by [checkStatus] and [connect] to route to the correct service.
     */
    private val serviceByDestination = mutableMapOf<String, SystemPrinterApi>()

    override suspend fun fetchDestinations(): List<PrintDestination> = supervisorScope {
        val deferred = services.map { service -> async { service.fetchDestinations() } }
        // A service whose discovery throws contributes an empty list, so one failing backend never
        // hides the others' results; order follows the services list.
        deferred.flatMap { runCatching { it.await() }.getOrElse { emptyList() } }
    }

    override fun getDestinations(): List<PrintDestination> {
        val result = mutableListOf<PrintDestination>()
        for (service in services) {
            val destinations = service.getDestinations()
            for (dest in destinations) {
                // Later services overwrite earlier ones for a shared identifier, so the last
                // service listing a destination owns it.
                serviceByDestination[dest.printer.identifier] = service
            }
            result.addAll(destinations)
        }
        return result
    }

    override suspend fun isPrinterAvailable(identifier: String, type: PrinterInterfaceType): Boolean {
        // If we know which service owns this destination, only query that one
        val owner = serviceByDestination[identifier]
        if (owner != null) {
            return try {
                owner.isPrinterAvailable(identifier, type)
            } catch (e: Exception) {
                logger.error("checkStatus failed for $identifier: ${e.message}")
                false
            }
        }
        // Fallback: query all services
        for (service in services) {
            val available = try {
                service.isPrinterAvailable(identifier, type)
            } catch (e: Exception) {
                false
            }
            if (available) return true
        }
        return false
    }

    override suspend fun isPrinterReachable(identifier: String, type: PrinterInterfaceType): Boolean {
        // If we know which service owns this destination, use only that one
        val owner = serviceByDestination[identifier]
        if (owner != null) {
            val current = activePrinter
            // The previous service is dropped only when ownership changes; reconnecting through
            // the same service keeps it active.
            if (current != null && current != owner) {
                try {
                    activePrinter?.close()
                } catch (e: Exception) {
                    // Failures while dropping the previous connection are ignored
                }
            }
            // Unlike the fallback path, an exception here is not caught and propagates to the
            // caller; the previous printer may already be disconnected by then.
            val reachable = owner.isPrinterReachable(identifier, type)
            if (reachable) {
                activePrinter = owner
                return true
            }
            // The printer no longer answers: nothing prints through the dropped connection.
            activePrinter = null
            return false
        }
        // Fallback: try all services
        for (service in services) {
            val reachable = try {
                service.isPrinterReachable(identifier, type)
            } catch (e: Exception) {
                false
            }
            if (reachable) {
                // Recording the owner makes later checkStatus and connect calls for this
                // identifier skip the full scan.
                serviceByDestination[identifier] = service
                val current = activePrinter
                if (current != null && current != service) {
                    try {
                        activePrinter?.close()
                    } catch (e: Exception) {
                        // Failures while dropping the previous connection are ignored
                    }
                }
                activePrinter = service
                return true
            }
        }
        logger.error("No service could connect to printer: $identifier")
        return false
    }

    override suspend fun print(content: ReceiptContent, format: PrintOutputFormat): PrintResult {
        // Printing never falls back to other services; without a successful connect it returns
        // ConnectionLost.
        val printer = activePrinter ?: return PrintError2("No printer connected")
        return printer.print(content, format)
    }

    override suspend fun close() {
        // Cleared after disconnect, but if disconnect throws the reference is kept.
        activePrinter?.close()
        activePrinter = null
    }
}
