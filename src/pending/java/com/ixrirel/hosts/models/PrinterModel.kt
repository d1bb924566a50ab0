package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.PrinterPreferencesEntity
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.ReceiptContent
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.services.printing.SystemPrinterApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrinterModel(
    private val printerService: SystemPrinterApi,
    private val printerSettingsService: PrinterSettingsService,
    private val state: MutableStateFlow<PrinterModelState>,
    private val scope: CoroutineScope,
) {

    /**
     * Starts listening for discovered printers, loads the saved preferences and refreshes the destination list.
     */
    fun startDiscovery() {
        // The three jobs run concurrently, so whichever writes state last decides destinations and
        // isScanning.
        scope.launch { discoverPrinters() }
        scope.launch { loadPreferences() }
        scope.launch { refreshDestinations() }
    }

    private suspend fun refreshDestinations() {
        val savedPrinters = printerSettingsService.loadSavedDestinations()
        val roomPrinters = printerSettingsService.savedDestinationsFlow().first()
        val always       = printerService.getDestinations()
        val hideDesktop = state.value.hideDesktopPrinters

        // Build a seen set across all destination keys so every distinct printer
        // is shown exactly once. The first occurrence wins, so roomPrinters come first.
        val seen = mutableSetOf<String>()
        // Order sets precedence for duplicate keys: room entries, then live system destinations,
        // then saved ones; the set keeps only the first per key.
        val dest = (roomPrinters + always + savedPrinters)
            .filter { seen.add(it.key()) }
            .filter { if (hideDesktop) it.printer.interfaceType != PrinterInterfaceType.SYSTEM else true }

        state.value = state.value.copy(
            destinations = dest,
            isScanning = false,
        )

        // fetch statuses for each non-system printer and then update state
        val lanPrinters = dest.filter { it.printer.interfaceType != PrinterInterfaceType.SYSTEM }

        // With no LAN printers there is nothing to poll, so statuses from an earlier refresh stay
        // in state.
        if (lanPrinters.isEmpty()) return

        val statuses = printerSettingsService.fetchStatuses(lanPrinters)
        state.value = state.value.copy(
            printerStatuses = statuses.mapValues { it.value }
        )
    }

    suspend fun forgetPrinter(identifier: String) {
        // Remove the printer from Room
        printerSettingsService.db.printerPreferencesDao().deleteByPrinterAcrossAllEvents(
            printerId = identifier
        )
        // If the deleted printer was the global default, clear it
        val current = printerSettingsService.preferencesFlow().first()
        // The stored default id is matched by substring, so any default whose id contains this
        // identifier is cleared as well.
        if (current?.defaultDestinationId?.contains(identifier) == true) {
            printerSettingsService.savePreferences(current.copy(defaultDestinationId = null))
            state.value = state.value.copy(defaultDestinationId = null)
        }
        state.value = state.value.copy(
            destinations = state.value.destinations.filter { it.printer.identifier != identifier },
        )
        // Rebuilds the list from storage so the removed printer stays gone after the local filter
        // above.
        startDiscovery()
    }

    /**
     * Toggles [destinationId] as the global default printer. Tapping the already-default one clears it.
     */
    suspend fun setDefaultDestination(destinationId: String) {
        // With no stored row a default entity is created, so the first toggle persists a fresh
        // preferences record.
        val current = printerSettingsService.preferencesFlow().first() ?: PrinterPreferencesEntity()
        val newDefault = if (current.defaultDestinationId == destinationId) null else destinationId
        printerSettingsService.savePreferences(current.copy(defaultDestinationId = newDefault))
        state.value = state.value.copy(defaultDestinationId = newDefault)
    }

    /**
     * Sets the default [type] for new receipts. Tapping the already-active default clears it.
     */
    suspend fun setDefaultReceiptType(type: ReceiptType) {
        val current = printerSettingsService.preferencesFlow().first() ?: PrinterPreferencesEntity()
        val newDefault = if (current.defaultReceiptType == type.name) null else type.name
        printerSettingsService.savePreferences(current.copy(defaultReceiptType = newDefault))
        state.value = state.value.copy(
            defaultReceiptType = newDefault?.let { try { ReceiptType.valueOf(it) } catch (e: IllegalArgumentException) { null } }
        )
    }

    private suspend fun discoverPrinters() {
        // Suspends for as long as the discovered-printer flow stays open; each emission rebuilds
        // the whole list and status map.
        printerSettingsService.discoveredPrinters.collect { refreshDestinations() }
    }

    private suspend fun loadPreferences()  {
        val savedPrefs = printerSettingsService.preferencesFlow().first()
        val defaultId = savedPrefs?.defaultDestinationId
        val defaultReceiptType = savedPrefs?.defaultReceiptType
            ?.let { try { ReceiptType.valueOf(it) } catch (e: IllegalArgumentException) { null } }
        // A missing preferences row counts as hiding desktop printers and quick print off.
        val hideDesktop = savedPrefs?.hideDesktopPrinters ?: true
        val quickPrint  = savedPrefs?.quickPrint ?: false

        val savedPrinters = printerSettingsService.savedDestinationsFlow().first()
        val always        = printerService.getDestinations()
        // savedPrinters first: when both lists contain the same printer, the saved copy wins.
        val seen = mutableSetOf<String>()
        // Only two sources here, saved before system; refreshDestinations later replaces this list
        // with its three-source merge.
        val printers: List<PrintDestination> = (savedPrinters + always)
            .filter { seen.add(it.key()) }

        val filtered = if (hideDesktop) {
            printers.filter { it.printer.interfaceType != PrinterInterfaceType.SYSTEM }
        } else {
            printers
        }

        state.value = state.value.copy(
            destinations = filtered,
            isScanning = true,
            defaultReceiptType = defaultReceiptType,
            defaultDestinationId = defaultId,
            hideDesktopPrinters = hideDesktop,
            quickPrint = quickPrint,
        )

        // if a default printer is saved, stop scanning
        if (defaultId != null) {
            // Only turns scanning off; when no default is saved the service's scanning flag is
            // left as it is.
            printerSettingsService.setScanning(false)
        }
    }

    suspend fun printToDestination(
        destination: PrintDestination,
        batches: List<ReceiptContent>,
        onResult: (PrintResult) -> Unit,
    ) {
        // initial check on printer if we aren't online wait 1.5 seconds and try again
        var printerReachable = printerService.isPrinterReachable(
            deviceId = destination.printer.identifier,
            interfaceType = destination.printer.interfaceType
        )

        // try again and let the caller handle the error
        if (!printerReachable) {
            // One retry after 1.5 s gives a waking printer time to answer; total wait before
            // failing is about 1.5 s plus two probes.
            delay(1500L)
            printerReachable = printerService.isPrinterReachable(
                deviceId = destination.printer.identifier,
                interfaceType = destination.printer.interfaceType
            )
        }

        if (!printerReachable) {
            // Callbacks always run on the main thread, so callers may touch UI directly.
            withContext(Dispatchers.Main) {
                onResult(PrintResult.PrintError("Could not connect to printer"))
            }
            return
        }

        //if we made it this far start to print
        batches.forEach { batch ->
            val result = printerService.print(batch, destination.outputFormat)
            // Stops at the first failed batch; earlier batches have already printed and later ones
            // are never sent.
            if (result is PrintResult.PrintError) {
                // The connection is closed only on error; after success it is left open for the
                // next job.
                printerService.close()
                withContext(Dispatchers.Main) { onResult(result) }
                return
            }
        }
        withContext(Dispatchers.Main) { onResult(PrintResult.PrintSuccess) }
    }
}
