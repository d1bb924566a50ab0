/*
 * Backs a printer screen. It keeps one state flow of known print destinations, saved printer
 * preferences, default-printer status and per-printer reachability, and it sends receipts to a
 * chosen destination. startDiscovery merges the saved destinations, the system printer list and
 * the preferences into that state. It also probes the default printer once it is listed, and polls
 * the printer list every 500 ms until stopDiscovery cancels both jobs and turns scanning off.
 * Printing runs in IO coroutines and reports through a callback: one overload splits long receipts
 * into jobs of at most 30 cards, the other takes ready batches and checks reachability first.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.DefaultPrinterStatus
import com.ixrirel.hosts.services.printing.NoOpElement
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.ReceiptContent
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.services.printing.SpacingElement
import com.ixrirel.hosts.services.printing.SystemPrinterApi
import com.ixrirel.hosts.services.printing.TicketCard
import com.ixrirel.hosts.services.printing.PrintItem

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.ixrirel.hosts.db.PrinterPreferencesEntity
import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.PrintError2
import com.ixrirel.hosts.services.printing.PrintSuccess
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * Owns two jobs that startDiscovery replaces and stopDiscovery cancels; all other coroutines run
 * in screenModelScope and end with the screen model.
 */
class PrinterModel(
    private val printerService: SystemPrinterApi,
    private val printerSettingsService: PrinterSettingsService
) : ScreenModel {

    /**
     * Starts with no destinations, default status NOT_CONFIGURED and no reachability results. The
     * collector in startDiscovery and the private helpers replace it with copy, so any field they
     * leave out keeps its earlier value.
     */
    internal val state = MutableStateFlow(
        PrinterModelState(
            listOf(),
            false,
            false,
            null,
            null,
            true,
            false,
            DefaultPrinterStatus.NOT_CONFIGURED,
            emptyMap()
        )
    )

    /**
     * Read-only view for the UI; every write goes through state.
     */
    val uiState: StateFlow<PrinterModelState> = state.asStateFlow()

    private var discoveryJob: Job? = null
    /**
     * Parent of both the preferences collector and the default-printer probe, so cancelling it
     * stops both.
     */
    private var mainJob: Job? = null

    override fun onDispose() {
        //no-op
    }


    /**
     * Cancels any jobs from an earlier call first, so repeated calls replace the collectors and
     * the poll loop rather than add more.
     */
    fun startDiscovery() {
        discoveryJob?.cancel()
        mainJob?.cancel()
        mainJob = screenModelScope.launch {
            // The default printer, once listed, is checked as printing checks it: the print sheet
            // prints at once on a reachable one.
            launch {
                // Picks the listed destination whose key equals the default id, but only while the
                // status is AVAILABLE. Because of distinctUntilChanged, a destination is probed
                // once per change rather than on every state update, and filterNotNull drops the
                // case with no such destination.
                state.map { s -> s.destinations.firstOrNull { s.defaultPrinterStatus == DefaultPrinterStatus.AVAILABLE && it.key == s.defaultDestinationId } }
                    .distinctUntilChanged().filterNotNull()
                    .map { if (printerService.isPrinterReachable(it.printer.identifier, it.printer.interfaceType)) DefaultPrinterStatus.REACHABLE else DefaultPrinterStatus.UNREACHABLE }
                    .collect(StateFlowCollector(this@PrinterModel, 13))
            }
            // Each emission of the id-driven flow re-reads the system printers and puts them ahead
            // of the saved destinations. Desktop (SYSTEM) printers are kept only when the setting
            // is explicitly false, so with no settings row they are hidden.
            combine(
                printerSettingsService.updateDestinationsOnIdFlow().map { printerService.getDestinations().filter { d -> d.printer.interfaceType == PrinterInterfaceType.SYSTEM } + it },
                printerSettingsService.preferencesFlow
            ) { destinations, settings, ->
                val modifiedDestinations =
                    (destinations.takeIf { settings?.hideDesktopPrinters == false }
                        ?: destinations.filterNot { it.printer.interfaceType == PrinterInterfaceType.SYSTEM })
                // The default status is derived from the filtered list, so a default that is a
                // hidden desktop printer reads as NOT_AVAILABLE. Example: with id "p1", a listed
                // p1 gives AVAILABLE and an absent or hidden p1 gives NOT_AVAILABLE; a null or
                // blank id gives NOT_CONFIGURED.
                Triple(
                    when (modifiedDestinations.any { it.key == (settings?.defaultDestinationId) }) {
                        true -> DefaultPrinterStatus.AVAILABLE
                        false -> when (settings?.defaultDestinationId.isNullOrBlank()) {
                            true -> DefaultPrinterStatus.NOT_CONFIGURED
                            false -> DefaultPrinterStatus.NOT_AVAILABLE
                        }
                    },
                    modifiedDestinations,
                    settings
                )
            }.collect { (defaultPrinterStatus, destinations, settings) ->
                state.update {
                    // An unknown stored receipt type name makes valueOf throw, and the catch turns
                    // that into null instead of ending the collector. Null settings fall back to
                    // hidden desktop printers and quick print off.
                    it.copy(
                        prefsLoaded = true,
                        defaultReceiptType = settings?.defaultReceiptType
                            ?.let { try { ReceiptType.valueOf(it) } catch (e: IllegalArgumentException) { null } },
                        defaultDestinationId = settings?.defaultDestinationId,
                        hideDesktopPrinters = settings?.hideDesktopPrinters ?: true,
                        destinations = destinations,
                        defaultPrinterStatus = defaultPrinterStatus,
                        quickPrint = settings?.quickPrint ?: false
                    )
                }
            }
        }
        // Runs outside mainJob, so stopDiscovery cannot cancel it; stopDiscovery writes false
        // itself instead.
        screenModelScope.launch(Dispatchers.IO) {
            printerSettingsService.setScanning(true)
        }
        // Each cycle lists the printers again (which routes each to its service) and waits 500 ms;
        // the loop exits when the job is cancelled, and delay also throws on cancellation.
        discoveryJob = screenModelScope.launch(Dispatchers.IO) {
            do {
                printerService.getDestinations()
                delay(500)
            } while (discoveryJob?.isCancelled != true)
        }
    }

    /** Ends what startDiscovery started: the settings collector, the poll loop and the scan. */
    fun stopDiscovery() {
        // Here setScanning runs on the caller's thread, not in an IO launch as in startDiscovery.
        discoveryJob?.cancel()
        mainJob?.cancel()
        printerSettingsService.setScanning(false)
    }

    /**
     * A receipt with up to 30 TicketCard elements prints as one job; a longer one is split so that
     * each job holds at most 30 cards. The method returns at once, and onResult is called from the
     * IO coroutine, not the main thread.
     */
    fun printToDestination(
        destination: PrintDestination,
        content: ReceiptContent,
        onResult: (PrintResult) -> Unit
    ) {

        // Positions of every TicketCard in the element list; these are the split points.
        val indexOfCards = content.elements.mapIndexedNotNull { i, element ->
            if (element is TicketCard) {
                i
            } else null
        }

        // Receipts with zero cards also take this branch, so indexOfCards.first() below only runs
        // when there are at least 31 cards.
        val contents = if (indexOfCards.size <= chunkSize) {
            listOf(content)
        } else {
            // split content into chunks of chunkSize cards; the first chunk also carries the elements before the first card
            // each card spans its elements up to but not including the next card index
            val preceding = content.elements.take(indexOfCards.first())
            // One slice per card, the last slice reaching the end of the list. Example: 65 cards
            // give 65 slices, which chunked makes into jobs of 30, 30 and 5 cards.
            indexOfCards.mapIndexed { i, cardIndex ->
                content.elements.subList(
                    cardIndex,
                    if (i >= indexOfCards.lastIndex) {
                        content.elements.size
                    } else {
                        indexOfCards[i + 1]
                    }
                )
            }.chunked(chunkSize).mapIndexed { chunkIndex, chunk ->
                val newElements = mutableListOf<PrintItem>()
                if (chunkIndex == 0) {
                    newElements.addAll(preceding)
                }
                chunk.forEach { cardElement ->
                    newElements.addAll(cardElement)
                }
                // Every chunk ends with a non-partial NoOpElement. A trailing partial one is
                // swapped for NoOpElement(false), any other kind of last element gets
                // SpacingElement(4) and NoOpElement(false) appended, and a trailing non-partial
                // one is left as it is.
                val lastElement = newElements.lastOrNull()
                if (lastElement is NoOpElement && lastElement.partial) {
                    newElements.removeAt(newElements.lastIndex)
                    newElements.add(NoOpElement(false))
                } else if (lastElement !is NoOpElement) {
                    newElements.add(SpacingElement(4))
                    newElements.add(NoOpElement(false))
                }
                ReceiptContent(newElements.toList())
            }
        }

        // Chunks print in order. On a non-success result, return@forEach only skips to the next
        // chunk, so later chunks still print and onResult gets the last failure, or success if none failed.
        screenModelScope.launch(Dispatchers.IO) {
            // Starts as success and is overwritten by each chunk that fails.
            var result: PrintResult = PrintSuccess
            contents.forEach {
                when (val res = printerService.print(it, destination.outputFormat)) {
                    PrintSuccess -> {}
                    else -> {
                        result = res
                        return@forEach
                    }
                }
            }
            onResult(result)
        }
    }

    /**
     * Writes the id through the settings service on IO and returns at once; state is not changed
     * here.
     */
    fun setDefaultDestination(destinationId: String) {
        screenModelScope.launch(Dispatchers.IO) {
            printerSettingsService.setDefaultDestination(destinationId)
        }
    }

    /**
     * Stored by enum name, the form that the preferences collector parses back with valueOf.
     */
    fun setDefaultReceiptType(type: ReceiptType) {
        screenModelScope.launch(Dispatchers.IO) {
            printerSettingsService.setDefaultReceiptType(type.name)
        }
    }

    /**
     * Removes the destination by identifier through the settings service on IO; state is not
     * changed here.
     */
    fun forgetPrinter(identifier: String) {
        screenModelScope.launch(Dispatchers.IO) {
            printerSettingsService.forgetDestination(identifier)
        }
    }

    private companion object {
        /**
         * Largest TicketCard count per print job in the splitting printToDestination.
         */
        const val chunkSize = 30
    }

    /**
     * Merges three destination lists by key and hides SYSTEM printers when the current state asks
     * for it. It then probes each remaining non-system printer and stores the results keyed by
     * destination key.
     */
    private suspend fun refreshDestinations() {
        val savedPrinters = printerSettingsService.updateDestinationsOnIdFlow().first()
        val roomPrinters = printerSettingsService.updateDestinationsOnIdFlow().first()
        val always       = printerService.getDestinations()
        val hideDesktop = state.value.hideDesktopPrinters

        // Build a seen set across all destination keys so every distinct printer
        // is shown exactly once. The first occurrence wins, so roomPrinters come first.
        val seen = mutableSetOf<String>()
        val dest = (roomPrinters + always + savedPrinters)
            .filter { seen.add(it.key) }
            .filter { if (hideDesktop) it.printer.interfaceType != PrinterInterfaceType.SYSTEM else true }

        state.value = state.value.copy(
            destinations = dest,
            isScanning = false,
        )

        // fetch statuses for each non-system printer and then update state
        val lanPrinters = dest.filter { it.printer.interfaceType != PrinterInterfaceType.SYSTEM }

        // When there are no such printers, the earlier printerStatuses map is kept, not cleared.
        if (lanPrinters.isEmpty()) return

        // The probes run one after another, so this line waits on each printer in turn.
        val statuses = lanPrinters.associate { it.key to printerService.isPrinterReachable(it.printer.identifier, it.printer.interfaceType) }
        state.value = state.value.copy(
            printerStatuses = statuses.mapValues { it.value }
        )
    }

    /**
     * Suspends for as long as the flow runs and refreshes on every emission; only cancelling the
     * calling coroutine ends it.
     */
    private suspend fun discoverPrinters() {
        printerSettingsService.updateDestinationsOnIdFlow().collect { refreshDestinations() }
    }

    /**
     * Reads the preferences and the destination lists once each with first() and writes them to
     * state in one copy. Unlike the collector in startDiscovery, it does not compute
     * defaultPrinterStatus.
     */
    private suspend fun loadPreferences()  {
        val savedPrefs = printerSettingsService.preferencesFlow.first()
        val defaultId = savedPrefs?.defaultDestinationId
        val defaultReceiptType = savedPrefs?.defaultReceiptType
            ?.let { try { ReceiptType.valueOf(it) } catch (e: IllegalArgumentException) { null } }
        // Missing settings give the same fallbacks the collector uses: desktop printers hidden and
        // quick print off.
        val hideDesktop = savedPrefs?.hideDesktopPrinters ?: true
        val quickPrint  = savedPrefs?.quickPrint ?: false

        val savedPrinters = printerSettingsService.updateDestinationsOnIdFlow().first()
        val always        = printerService.getDestinations()
        // savedPrinters first: when both lists contain the same printer, the saved copy wins.
        val seen = mutableSetOf<String>()
        val printers: List<PrintDestination> = (savedPrinters + always)
            .filter { seen.add(it.key) }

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
            printerSettingsService.setScanning(false)
        }
    }

    /**
     * Suspending overload for batches the caller has already split. It probes reachability,
     * retries once after 1.5 s, then prints the batches in order and stops at the first
     * PrintError2. Every callback runs on Dispatchers.Main.
     */
    suspend fun printToDestination(
        destination: PrintDestination,
        batches: List<ReceiptContent>,
        onResult: (PrintResult) -> Unit,
    ) {
        // initial check on printer if we aren't online wait 1.5 seconds and try again
        var printerReachable = printerService.isPrinterReachable(
            identifier = destination.printer.identifier,
            interfaceType = destination.printer.interfaceType
        )

        // try again and let the caller handle the error
        if (!printerReachable) {
            delay(1500L)
            printerReachable = printerService.isPrinterReachable(
                identifier = destination.printer.identifier,
                interfaceType = destination.printer.interfaceType
            )
        }

        if (!printerReachable) {
            withContext(Dispatchers.Main) {
                onResult(PrintError2("Could not connect to printer"))
            }
            return
        }

        //if we made it this far start to print
        batches.forEach { batch ->
            val result = printerService.print(batch, destination.outputFormat)
            if (result is PrintError2) {
                // The printer connection is closed only on this error path, before the error is
                // reported.
                printerService.close()
                withContext(Dispatchers.Main) { onResult(result) }
                return
            }
        }
        // Reached only when no batch returned PrintError2; other non-success results do not stop
        // the loop.
        withContext(Dispatchers.Main) { onResult(PrintSuccess) }
    }
}
