/*
 * Drives a screen that pairs a scanned QR code with one attendee's ticket as its secondary code
 * and checks the attendee in. On creation it collects the stored ticket through
 * SecondaryQrScanCollector. Each scan that passes the gates in onQrScanned runs on IO, calls
 * EventService to pair and check in, and replaces scanState with either Success or a
 * WaitingForScan carrying an error text. A success with no scanning messages shows the toast, then
 * navigates back if that success is still shown.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.resources.Res
import app.resources.invalidTicketOrQrCode
import app.resources.scanResultUnknown
import app.resources.ticketAlreadyAssociatedWithDifferentQr
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.ScanAllowed
import com.ixrirel.hosts.services.ScanDuplicate
import com.ixrirel.hosts.services.ScanInvalid
import com.ixrirel.hosts.services.ScanUnknown
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

class SecondaryQrScanModel(
    internal val eventService: EventService,
    private val ticketId: String,
    private val audioPlayer: AudioPlayer,
    private val navigation: NavigationEmitter
) : ScreenModel {

    /**
     * The scan in progress; while it is active, onQrScanned ignores new codes.
     */
    private var scanJob: Job? = null
    /**
     * Starts as null; this class itself only ever sets Success or WaitingForScan.
     */
    val scanState = mutableStateOf<AbstractMarker?>(null)
    val toastVisible = mutableStateOf(false)

    init {
        // On the main thread: the model is made while its screen first composes, and a state set
        // from IO before that composition ends never reached the screen.
        screenModelScope.launch {
            secondaryQrScanInit(
                ticketId = ticketId,
                eventService = eventService,
                screenModelScope = screenModelScope,
                scanState = scanState,
                audioPlayer = audioPlayer
            )
        }
    }

    override fun onDispose() {
    }

    private suspend fun attemptSecondaryQrScan(ticket: TicketEntity, qrCode: String) {
        val result = eventService.pairSecondaryQrAndCheckIn(ticket, qrCode)
        // Allowed maps to no message, and each of the three other results picks the text shown
        // with the ticket.
        val errorMessage = when (result) {
            ScanAllowed -> null
            ScanDuplicate -> {
                Res.string.ticketAlreadyAssociatedWithDifferentQr
            }

            ScanInvalid -> Res.string.invalidTicketOrQrCode
            ScanUnknown -> Res.string.scanResultUnknown
        }

        // Fetched after the pairing and used in both branches, so either state carries the order's
        // check-in and total counts.
        val ordersData = eventService.getTicketsForOrder(ticket.orderId)
        if (errorMessage == null) {
            val msgs = eventService.getScanningMessagesForAttendee(ticket)
            scanState.value = Success(ticket, ordersData.checkInAndTotalCount(), msgs)
            if (msgs.isEmpty()) {
                // Launched on screenModelScope rather than as a child of the scan job, so the wait
                // does not keep scanJob active.
                screenModelScope.launch {
                    hideToasterAfterDelay(scanState, toastVisible) {
                        navigation.navigateBack()
                    }
                }
            }
        } else {
            // A WaitingForScan with a message makes onQrScanned refuse every further code until
            // scanState is replaced.
            scanState.value = WaitingForScan(
                ticket,
                ordersData.checkInAndTotalCount(),
                getString(errorMessage)
            )
            audioPlayer.playScanError()
        }
    }

    fun onQrScanned(qrCodeString: String) {
        // All three gates must hold: the code is not empty, no scan job is active, and the state
        // is not a WaitingForScan with an error message. A null state passes these gates, but the
        // let below then drops the code, and a Success state is dropped the same way.
        if (qrCodeString.isNotEmpty() && scanJob?.isActive != true &&
            (scanState.value as? WaitingForScan)?.errorMessage == null
        ) {
            (scanState.value as? WaitingForScan)?.let { waitingForScan ->
                scanJob = screenModelScope.launch(Dispatchers.IO) {
                    // The WaitingForScan seen here is passed along so the IO coroutine can check
                    // that it is still current.
                    onQrScannedInner(
                        scanState = scanState,
                        waitingForScan = waitingForScan,
                        qrCodeString = qrCodeString,
                        attemptSecondaryQrScan = ::attemptSecondaryQrScan
                    )
                }
            }
        }
    }

    /** Waits for the stored ticket, then for its secondary QR code (SecondaryQrScanCollector). */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun secondaryQrScanInit(
        ticketId: String,
        eventService: EventService,
        screenModelScope: CoroutineScope,
        scanState: MutableState<AbstractMarker?>,
        audioPlayer: AudioPlayer,
    ) = eventService.observeTicketsForAttendee(ticketId).map { it.firstOrNull() }.collect(SecondaryQrScanCollector(this))

    /** Pairs the scanned code with the waiting ticket; the pairing sets the next state. */
    private suspend fun onQrScannedInner(
        scanState: MutableState<AbstractMarker?>,
        waitingForScan: WaitingForScan,
        qrCodeString: String,
        attemptSecondaryQrScan: suspend (TicketEntity, String) -> Unit,
    ) {
        // Identity, not equality: if scanState was replaced after the launch, even by an equal
        // value, the code is dropped.
        if (scanState.value === waitingForScan) attemptSecondaryQrScan(waitingForScan.attendee, qrCodeString)
    }

    /**
     * Shows the success toast for a check-in result's time (TimeConfig.checkIn), hides it and then,
     * while the success is still shown, runs [onHidden].
     */
    private suspend fun hideToasterAfterDelay(scanState: MutableState<AbstractMarker?>, toastVisible: MutableState<Boolean>, onHidden: () -> Unit) {
        toastVisible.value = true
        delay(timing.TimeConfig.checkIn.end)
        toastVisible.value = false
        // If the state moved away from Success during the delay, the toast still hides but
        // onHidden is not run.
        if (scanState.value is Success) onHidden()
    }
}
