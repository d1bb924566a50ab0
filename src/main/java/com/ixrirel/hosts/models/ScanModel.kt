package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.ticketAlreadyAssociatedWithDifferentQr
import com.ixrirel.hosts.resources.tickettodetailscreensecondaryqrpairingfailed
import app.resources.StringResources3
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.screens.event.AttendeeDetailsScreen
import com.ixrirel.hosts.screens.event.CheckInModeSheet
import com.ixrirel.hosts.screens.event.OrderInfoScreen
import com.ixrirel.hosts.services.CheckInFilterServiceContract
import com.ixrirel.hosts.services.ScanAllowed
import com.ixrirel.hosts.services.ScanDuplicate
import com.ixrirel.hosts.services.ScanInvalid
import com.ixrirel.hosts.services.ScanUnknown
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.AppNavigator
import com.ixrirel.hosts.util.AudioPlayer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.AppLogger
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

internal class ScanModel(
    private val eventService: TicketCheckInProcessor,
    private val checkInFilterService: CheckInFilterServiceContract,
    private val userService: UserService,
    audioPlayer: AudioPlayer,
    private val currentEventState: SelectedEventState,
    navigation: AppNavigator,
    ioDispatcher: CoroutineDispatcher,
) : CheckInResultModel(eventService, userService, audioPlayer, navigation, ioDispatcher) {
    private val logger = AppLogger("ScanModel")
    private val _isResultAnimating = mutableStateOf(false)
    val isResultAnimating: MutableState<Boolean> get() = _isResultAnimating

    // Set when a scan navigates to a details screen; further scans are
    // ignored while it is set.
    private val _isNavigatingToDetails = mutableStateOf(false)
    val isNavigatingToDetails: MutableState<Boolean> get() = _isNavigatingToDetails

    // Whether the scanner's torch is on (QrCameraScanner's torchOn); the overlay's toggle flips it.
    val isTorchOn = mutableStateOf(false)

    /** The check-in mode the scanner works in (the user's settings), as the scan overlay shows it. */
    val checkInMode get() = uiState

    fun toggleTorch() {
        isTorchOn.value = !isTorchOn.value
    }

    /** Clears the shown result and lets the scanner through again. */
    fun reset() {
        cancelPendingCheck()
        checkInResult.value = null
    }

    /** Closes the shown result and opens the check-in mode sheet (the result sheet's mode button). */
    fun toggleCheckInMode() {
        reset()
        navigation.showSheet(CheckInModeSheet())
    }

    /** Opens the attendee details of the ticket the shown result is about. */
    fun openDetails() {
        val attendee = (checkInResult.value as? TimedSessionWithRecords)?.getPrimaryRecord() ?: return
        reset()
        _isNavigatingToDetails.value = true
        navigation.push(AttendeeDetailsScreen(attendee.ticketId))
    }

    fun confirmCheckIn() {
        val currentWarn = checkInResult.value as? WarnState
        if (currentWarn == null) {
            logger.warn("confirmCheckIn called but current result is not Warn")
            return
        }
        // This reuses the ticket id from the warning with confirmed = true, skipping the
        // contradiction check but keeping the status, filter and secondary QR checks. It assigns
        // checkInJob, so scans are ignored while it runs.
        checkInJob = screenModelScope.launch(ioDispatcher) {
            checkInOrOutScannedAttendee(currentWarn.attendee.ticketId, true)
        }
    }

    fun confirmCheckout() {
        val currentWarn = checkInResult.value as? WarnState
        if (currentWarn == null) {
            logger.warn("confirmCheckout called but current result is not Warn")
            return
        }
        checkInJob = screenModelScope.launch(ioDispatcher) {
            checkInOrOutScannedAttendee(currentWarn.attendee.ticketId, true)
        }
    }

    fun onScanned(qrCodeString: String) {
        if (qrCodeString.isEmpty()) {
            logger.verbose("Empty QR code string, ignoring scan.")
            return
        }

        // We're pending a secondary QR scan: try to pair the scanned code with
        // the ticket that is waiting for it.
        val pendingSecondary = checkInResult.value as? SecondaryQrRequired
        if (pendingSecondary != null) {
            // Only strings starting with '{' are tried as JSON. A plain code or a failed decode
            // gives null, which never equals the ticket id and so counts as a pairing candidate.
            val parsedQr: QrCode? = if (qrCodeString.isNotEmpty() && qrCodeString.first() == '{') {
                try {
                    Json.decodeFromString<QrCode>(qrCodeString)
                } catch (e: SerializationException) {
                    null
                }
            } else {
                null
            }

            // A re-scan of the ticket that is waiting for its secondary QR is not paired.
            val parsedOk = parsedQr?.documentId == pendingSecondary.attendee.ticketId

            val parserBusy = checkInJob?.isActive == true

            // While a pairing error is shown, scans are not forwarded.
            val hasError = pendingSecondary.secondaryQrError != null

            // Only a string that does not decode to the waiting ticket's own id is sent for
            // pairing, and only when no job is running and no error is shown. Anything else is
            // dropped silently, without clearing the pending state.
            if (!parsedOk && !parserBusy && !hasError) {
                checkInJob = screenModelScope.launch(ioDispatcher) {
                    attemptSecondaryQrScan(pendingSecondary.attendee, qrCodeString)
                }
            }
            return
        }

        // Ignore scans while a check-in, a result animation or a navigation
        // to a details screen is in progress.
        val jobActive = checkInJob?.isActive == true
        val resultJobActive = resultJob?.isActive == true
        // Any one of these blocks the scan. The navigation flag stays set after navigation.push,
        // so scanning stays blocked until something outside this class clears it.
        if (jobActive || resultJobActive || loading.value || _isNavigatingToDetails.value) {
            logger.verbose("Scan ignored: another scan or animation in progress.")
            return
        }

        // Normal path: check for order completion URL.
        val orderId = orderUrlPattern.matchEntire(qrCodeString)
            ?.groupValues?.get(2)

        if (orderId != null) {
            logger.info("Scanned order URL, orderId=$orderId")
            _isNavigatingToDetails.value = true
            navigation.push(OrderInfoScreen(orderId))
            return
        }

        // HTIX-prefixed codes go through the ticket check-in path.
        if (qrCodeString.startsWith("HTIX:/")) {
            checkInJob = screenModelScope.launch(ioDispatcher) {
                checkInOrOutScannedAttendee(qrCodeString.removePrefix("HTIX:/"), false)
            }
            return
        }

        // Any other scanned string is looked up as a standalone secondary QR code.
        checkInJob = screenModelScope.launch(ioDispatcher) {
            handleStandaloneSecondaryQrScan(qrCodeString)
        }
    }

    /**
     * Returns the UI to the ready-for-scan state for the ticket that is
     * waiting for its secondary QR code.
     */
    fun retrySecondaryQr() {
        val pending = checkInResult.value as? SecondaryQrRequired ?: return
        // If there is no ticket on the pending state, the retry does nothing.
        val ticket = pending.attendee ?: return // no retry without an attendee
        // Clearing secondaryQrError here allows onScanned to forward pairing scans again; the
        // order's ticket list is re-read.
        screenModelScope.launch(ioDispatcher) {
            handleResult(
                SecondaryQrRequired(
                    attendee = ticket,
                    orderCheckInAndTotalCount = eventService.getTicketsForOrder(ticket.orderId).checkInAndTotalCount(),
                    secondaryQrError = null,
                ),
            )
        }
    }

    private suspend fun attemptSecondaryQrScan(
        ticket: TicketEntity,
        secondaryQrString: String,
    ) {
        val result = eventService.pairSecondaryQrAndCheckIn(ticket, secondaryQrString)

        // The when covers every scan result with no else branch, so adding a new result type will
        // not compile until it is mapped here.
        val errorMessage: StringResource? = when (result) {
            ScanAllowed -> null
            ScanDuplicate -> Res.string.ticketAlreadyAssociatedWithDifferentQr
            ScanInvalid -> StringResources3.qrpairingtoastinvalidmessage
            ScanUnknown -> Res.string.tickettodetailscreensecondaryqrpairingfailed
        }

        // The order's tickets are reloaded on both outcomes so the shown list matches storage
        // after the pairing attempt.
        val allTickets = eventService.getTicketsForOrder(ticket.orderId)

        if (errorMessage != null) {
            // Pairing failed — stay on the secondary QR state and show the error.
            handleResult(
                SecondaryQrRequired(
                    attendee = ticket,
                    orderCheckInAndTotalCount = allTickets.checkInAndTotalCount(),
                    secondaryQrError = getString(errorMessage),
                ),
            )
        } else {
            // Pairing succeeded — report it as a single-ticket check-in.
            val messageToasts = eventService.getScanningMessagesForAttendee(ticket)
            handleResult(
                CheckInSuccess(
                    attendee = ticket,
                    orderCheckInAndTotalCount = allTickets.checkInAndTotalCount(),
                    checkInType = SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED,
                    scanningMessages = messageToasts,
                    layoutType = if (messageToasts.isNotEmpty()) CheckInResult.Success.LayoutType.FULLSCREEN else CheckInResult.Success.LayoutType.NORMAL,
                ),
            )
        }
    }

    /**
     * Looks up the ticket paired with a scanned secondary QR code and opens
     * its attendee details, or reports an invalid QR code.
     */
    private suspend fun handleStandaloneSecondaryQrScan(orderTicketId: String) {
        // The scanned string is passed as-is to the attendee lookup; a null result is reported as
        // an invalid QR code.
        val ticket = eventService.getAttendeeForCheckIn(orderTicketId)
        if (ticket != null) {
            logger.info(
                "Found ticket ${ticket.ticketId} for secondary QR code, navigating to attendee",
            )
            // Set before push so that scans arriving during the transition are ignored.
            _isNavigatingToDetails.value = true
            navigation.push(AttendeeDetailsScreen(ticket.ticketId))
        } else {
            logger.warn(
                "No ticket found for secondary QR code: $orderTicketId",
            )
            emitScanError(ScanErrorType.INVALID_QR_CODE)
        }
    }

    /**
     * Core check-in-or-out routine for a scanned ticket id.
     * Performs resold/swapped/cancelled checks, ticket-type filter, mode validation,
     * secondary-QR requirement check, and then submits for check-in or check-out — or
     * warns and returns early when the mode contradicts the ticket state and the
     * action is not [confirmed].
     */
    suspend fun checkInOrOutScannedAttendee(ticketId: String, confirmed: Boolean) {
        val ticket = eventService.getTicketById(ticketId)
        if (ticket == null) {
            logger.warn("Attendee not found for ticketId=$ticketId")
            emitScanError(ScanErrorType.INVALID_QR_CODE)
            return
        }
        // A ticket of another event, or of another date of this event, is refused before any
        // other check.
        if (ticket.eventId != currentEventState.getEventId()) {
            emitScanError(ScanErrorType.DIFFERENT_EVENT)
            return
        }
        if (ticket.eventDateId != currentEventState.getEventDateId()) {
            emitScanError(ScanErrorType.DIFFERENT_EVENT_DATE)
            return
        }
        val data = ticket
        // The order of these checks decides which error is shown when several apply: resold, then
        // swapped, then cancelled, then the ticket-type filter. Each one stops before the mode
        // check and before any state change.
        if (data.status == TicketStatus.Resold) {
            emitScanError(ScanErrorType.TICKET_RESOLD)
            return
        }
        if (ticket.swappedTo) {
            emitScanError(ScanErrorType.TICKET_SWAPPED)
            return
        }
        if (data.status == TicketStatus.Cancelled) {
            emitScanError(ScanErrorType.TICKET_CANCELLED)
            return
        }

        // Takes only the current value of the filter flow. An empty set means no filter is
        // applied, so every ticket type is allowed.
        val allowedTicketTypes = checkInFilterService.getEffectiveCheckInTicketTypeIds().first().orEmpty()
        if (allowedTicketTypes.isNotEmpty() && !allowedTicketTypes.contains(ticket.ticketTypeId)) {
            emitScanError(ScanErrorType.TICKET_TYPE_UNAUTHORIZED)
            return
        }

        val mode = userService.getCheckInMode()
        val isCheckedIn = ticket.isCheckedIn
        // In CheckInAndOut mode no ticket state is a contradiction: a scan checks an
        // already checked-in ticket out.
        val contradictsMode = when (mode) {
            CheckInMode.CheckInOnly -> isCheckedIn
            CheckInMode.CheckInAndOut -> false
            CheckInMode.CheckOutOnly -> !isCheckedIn
        }

        if (contradictsMode && !confirmed) {
            logger.warn("Scan warn: ticket state contradicts mode (mode=$mode, isCheckedIn=$isCheckedIn)")
            showCheckInStatusWarn(ticket)
            return
        }

        // A ticket being checked in without a paired secondary QR code may need one first.
        if (!isCheckedIn && ticket.customQrFullCode == null && eventService.customQrCodeRequired(ticket)) {
            logger.info("Secondary QR code required for ticket ${ticket.ticketId}")
            val allTickets = eventService.getTicketsForOrder(ticket.orderId)
            handleResult(
                SecondaryQrRequired(
                    attendee = ticket,
                    orderCheckInAndTotalCount = allTickets.checkInAndTotalCount(),
                    secondaryQrError = null,
                ),
            )
            return
        }

        // The new state is the flip of the stored one, so a confirmed contradictory scan toggles
        // the ticket rather than forcing a fixed state.
        val checkIn = !isCheckedIn
        eventService.submitTicket(ticket, checkIn)
        // The order's tickets are fetched after setCheckedIn, so the result lists them as read
        // after the change.
        val allTickets = eventService.getTicketsForOrder(ticket.orderId)
        val messageToasts = eventService.getScanningMessagesForAttendee(ticket)
        logger.info("Scan success for attendee ${ticket.ticketId}")
        handleResult(
            CheckInSuccess(
                attendee = ticket,
                orderCheckInAndTotalCount = allTickets.checkInAndTotalCount(),
                checkInType = if (checkIn) SuccessfulCheckInType.SINGLE_CHECK_IN else SuccessfulCheckInType.SINGLE_CHECK_OUT,
                scanningMessages = messageToasts,
                layoutType = if (messageToasts.isNotEmpty()) CheckInResult.Success.LayoutType.FULLSCREEN else CheckInResult.Success.LayoutType.NORMAL,
            ),
        )
    }

    /**
     * All scan errors go through here, so every one is both logged and sent to handleResult.
     */
    suspend fun emitScanError(errorType: ScanErrorType) {
        logger.warn("Scan error: $errorType")
        handleResult(ScanError(errorType))
    }

    internal companion object {
        // Matches order-complete URLs; group 2 is taken as the order id.
        val orderUrlPattern = Regex("""^https://events\.hostapp-(dev|app|com)\.example/.+/([^/]+)/complete.*$""")
    }

}
