package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.services.printing.SystemPrinterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PrinterSettingsModel(
    val printerService: SystemPrinterApi,
    val printerSettingsService: PrinterSettingsService,
) : ScreenModel {

    val state: MutableStateFlow<PrinterSettingsState> =
        MutableStateFlow(PrinterSettingsState(emptyList(), false, null, null, true, false))
    /**
     * Read-only view for the UI; writes go through state.
     */
    val uiState: StateFlow<PrinterSettingsState> = state.asStateFlow()
    var scanJob: Job? = null
        private set
    /**
     * Not cancelled or set anywhere in this class.
     */
    var refreshJob: Job? = null
    private val preferencesLock = Mutex()

    init {
        // Preferences and destination lists are merged into the state by PrinterStateCollector
        screenModelScope.launch(Dispatchers.IO) {
            // Kind 0 reads the emissions as printer preferences.
            printerSettingsService.preferencesFlow.collect(PrinterStateCollector(this@PrinterSettingsModel, 0))
        }

        screenModelScope.launch(Dispatchers.IO) {
            // Kind 1 reads the emissions as lists of destinations.
            printerSettingsService.updateDestinationsOnIdFlow().collect(PrinterStateCollector(this@PrinterSettingsModel, 1))
        }

        scanForPrinters()
    }

    fun scanForPrinters() {
        scanJob?.cancel()
        // isScanning is set to true here and back to false when the scan's list is set.
        state.value = state.value.copy(isScanning = true)
        scanJob = screenModelScope.launch(Dispatchers.IO) {
            // A scan replaces the whole list with what is discovered, without the desktop printers
            // while the hide setting is on.
            printerService.fetchDestinations().let { discovered ->
                // What a scan finds is remembered (desktop printers are listed by the system), so
                // the stored printers that forget and forget all remove are the ones listed here.
                printerSettingsService.rememberPrinters(discovered)
                state.update { current -> current.copy(
                    knownPrinters = discovered.filter { destination -> !current.hideDesktopPrinters || destination.printer.interfaceType != PrinterInterfaceType.SYSTEM }.map { destination ->
                        val existing = current.knownPrinters.firstOrNull { p->p.destination.key == destination.key }
                        PrinterWithStatus(
                            destination = destination,
                            isReachable = existing?.isReachable
                        )
                    },
                    isScanning = false
                ) }
            }
        }
    }

    fun forgetPrinter(identifier: String) {
        state.value = state.value.copy(
            knownPrinters = state.value.knownPrinters.filter { it.destination.printer.identifier != identifier },
            defaultDestinationId = state.value.defaultDestinationId?.takeIf { !it.contains(identifier) }
        )
        // The local state is updated first so the printer disappears from the UI before the stored
        // copy is removed.
        saveWith { ForgetPrinterAction(this, identifier)() }
    }

    fun selectDestination(destinationId: String) {
        // These setters only write to storage; the state changes when the preferences flow emits
        // the new values.
        saveWith { SelectDestinationAction(this, destinationId)() }
    }

    fun selectReceiptType(type: ReceiptType) {
        saveWith { SelectReceiptTypeAction(this, type)() }
    }

    fun setHideDesktopPrinters(enabled: Boolean) {
        saveWith { SetHideDesktopPrintersAction(this, enabled)() }
    }

    fun setQuickPrint(enabled: Boolean) {
        saveWith { SetQuickPrintAction(this, enabled)() }
    }

    fun clearDefaults() {
        saveWith { ClearDefaultsAction(this)() }
    }

    /**
     * The actions read the saved preferences and write them back changed, so they run one at a
     * time: two taps in a row must not save over each other.
     */
    private fun saveWith(action: suspend () -> Unit) {
        screenModelScope.launch(Dispatchers.IO) { preferencesLock.withLock { action() } }
    }

    override fun onDispose() {}
}
