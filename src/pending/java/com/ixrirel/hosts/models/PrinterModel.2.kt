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

/**
 * Screen model for printer discovery, default-printer settings and printing receipts in chunks of
 * at most chunkSize ticket cards.
 */
class PrinterModel(
    private val printerService: SystemPrinterApi,
    private val printerSettingsService: PrinterSettingsService
) : ScreenModel {

    /**
     * Starts unloaded with no destinations; prefsLoaded turns true only after the first combined
     * emission from startDiscovery.
     */
    private val state = MutableStateFlow(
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

    val uiState: StateFlow<PrinterModelState> = state.asStateFlow()

    private var discoveryJob: Job? = null
    private var mainJob: Job? = null

    override fun onDispose() {
        //no-op
    }


    /**
     * Calling again cancels both earlier jobs first, so repeated calls leave only one collector
     * and one poll loop running.
     */
    fun startDiscovery() {
        discoveryJob?.cancel()
        mainJob?.cancel()
        mainJob = screenModelScope.launch {
            // Re-emits whenever either the printer list or the settings change, so
            // defaultPrinterStatus is recomputed for both.
            combine(
                printerService.observePrinters(),
                printerSettingsService.observeSettings()
            ) { destinations, settings, ->
                val modifiedDestinations =
                    (destinations.takeIf { !settings.getHideDesktopPrinters() }
                        ?: destinations.filterNot { it is PrintDestination.OSxPrinter })
                // AVAILABLE if the saved default id is in the filtered list; a null or blank id
                // gives NOT_CONFIGURED, and any other missing id gives NOT_AVAILABLE.
                Triple(
                    when (modifiedDestinations.any { it.id == (settings.getDefaultPrinter()) }) {
                        true -> DefaultPrinterStatus.AVAILABLE
                        false -> when (settings.getDefaultPrinter().isNullOrBlank()) {
                            true -> DefaultPrinterStatus.NOT_CONFIGURED
                            false -> DefaultPrinterStatus.NOT_AVAILABLE
                        }
                    },
                    modifiedDestinations,
                    settings
                )
            }.collect { (defaultPrinterStatus, destinations, settings) ->
                state.update {
                    it.copy(
                        prefsLoaded = true,
                        defaultReceiptType = settings.getDefaultReceiptType(),
                        defaultDestinationId = settings.getDefaultPrinter(),
                        hideDesktopPrinters = settings.getHideDesktopPrinters(),
                        destinations = destinations,
                        defaultPrinterStatus = defaultPrinterStatus,
                        quickPrint = settings.getQuickPrint()
                    )
                }
            }
        }
        // The scan runs in its own launch, outside discoveryJob, so cancelling discovery does not
        // cancel this coroutine.
        screenModelScope.launch(Dispatchers.IO) {
            printerService.startScan()
        }
        // Each cycle polls for 500 ms and then stops polling; the loop exits when the job is
        // cancelled, and delay also throws on cancellation.
        discoveryJob = screenModelScope.launch(Dispatchers.IO) {
            do {
                printerService.startPoll()
                delay(500)
                printerService.stopPoll()
            } while (discoveryJob?.isCancelled != true)
        }
    }

    fun printToDestination(
        destination: PrintDestination,
        content: ReceiptContent,
        onResult: (PrintResult) -> Unit
    ) {

        // Positions of every TicketCard; each card's elements run from its index up to the next
        // card's index.
        val indexOfCards = content.elements.mapIndexedNotNull { i, element ->
            if (element is TicketCard) {
                i
            } else null
        }

        // With chunkSize 30, 30 cards print as one job and 65 cards as three jobs of 30, 30 and 5
        // cards.
        val contents = if (indexOfCards.size <= chunkSize) {
            listOf(content)
        } else {
            // split content into chunks of chunkSize cards; the first chunk also carries the elements before the first card
            // each card spans its elements up to but not including the next card index
            val preceding = content.elements.take(indexOfCards.first())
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
                // Each chunk must end with a complete NoOpElement. A trailing incomplete one is
                // swapped for a complete one; otherwise spacing and a complete NoOpElement are
                // appended.
                val lastElement = newElements.lastOrNull()
                if (lastElement is NoOpElement && lastElement.incomplete) {
                    newElements.removeAt(newElements.lastIndex)
                    newElements.add(NoOpElement(incomplete = false))
                } else if (lastElement !is NoOpElement) {
                    newElements.add(SpacingElement(4))
                    newElements.add(NoOpElement(incomplete = false))
                }
                ReceiptContent(newElements.toList())
            }
        }

        // Chunks print in order. On a non-success result, return@forEach only skips to the next
        // chunk, so later chunks still print and onResult gets the last result.
        screenModelScope.launch(Dispatchers.IO) {
            var result: PrintResult = PrintResult.Success
            contents.forEach {
                when (val res = printerService.print(destination, it)) {
                    is PrintResult.Success -> result = PrintResult.Success
                    else -> {
                        result = res
                        return@forEach
                    }
                }
            }
            onResult(result)
        }
    }

    fun setDefaultDestination(destinationId: String) {
        screenModelScope.launch(Dispatchers.IO) {
            printerSettingsService.setDefaultPrinter(destinationId)
        }
    }

    fun setDefaultReceiptType(type: ReceiptType) {
        screenModelScope.launch(Dispatchers.IO) {
            printerSettingsService.setDefaultReceiptType(type)
        }
    }

    fun forgetPrinter(identifier: String) {
        screenModelScope.launch(Dispatchers.IO) {
            printerService.forgetReceiver(identifier)
        }
    }

    private companion object {
        /**
         * Maximum number of ticket cards per print job.
         */
        const val chunkSize = 30
    }

}
