/*
 * Runs a manual check-in or check-out of one ticket and turns the outcome into a shown result.
 * checkInOrOut starts doCheckInOrOut on the IO dispatcher as checkInJob, or queues it behind a
 * running one. doCheckInOrOut picks check-out, a status warning or check-in from the ticket and
 * the current mode. Each path ends in handleResult, which publishes the result, plays a sound and
 * sets loading. resultJob and checkInJob are shared state, so a new result or request cancels the
 * older result job.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.CheckInResult.Success.LayoutType
import com.ixrirel.hosts.screens.event.SecondaryQrScanScreen
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.AppNavigator
import logging.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CheckInResultModel(
    private val eventService: TicketCheckInProcessor,
    userService: UserService,
    private val audioPlayer: AudioPlayer,
    val navigation: AppNavigator,
    val ioDispatcher: CoroutineDispatcher
) : ScreenModel {

    private val logger = AppLogger("CheckInResultModel")
    var resultJob: Job? = null
    var checkInJob: Job? = null

    suspend fun handleResult(state: TimedSessionBase) {
        // Cancelling first keeps an older wait from clearing loading after this newer result is
        // shown.
        resultJob?.cancel()
        checkInResult.value = state
        when (state) {
            is ScanError -> {
                loading.value = true
                logger.info("Check-in result: Error triggered, type=${state.scanErrorType}")
                audioPlayer.playScanError()
            }

            is CheckInResult.Warn -> {
                loading.value = true
                logger.info("Check-in result: Warn triggered, ticketId=${state.attendee.ticketId}")
                audioPlayer.playScanWarning()
            }

            is CheckInSuccess -> {
                // A success with LayoutType.NONE leaves loading false, so scanning is not held;
                // any other layout holds it.
                loading.value = state.layoutType != LayoutType.NONE
                logger.info("Check-in result: Success triggered, ticketId=${state.attendee.ticketId}")
                // A paused success registers no completion handler. In this class, loading then
                // stays true until cancelPendingCheck, or until runHideToasterAfterDelay is called
                // from elsewhere.
                if (!state.isPaused()) {
                    checkInJob?.invokeOnCompletion(HideToasterCallback(this))
                }
            }

            is CheckInResult.SecondaryQrRequired -> {
                loading.value = true
                logger.info("Check-in result: SecondaryQrRequired triggered, ticketId=${state.attendee.ticketId}")
                // A secondary QR step that carries an error plays the error sound; without one it
                // plays the warning sound.
                if (state.secondaryQrError != null) {
                    audioPlayer.playScanError()
                } else {
                    audioPlayer.playScanWarning()
                }
            }
        }
    }

    val checkInResult = mutableStateOf<TimedSessionBase?>(null)
    val loading = mutableStateOf(false)

    /**
     * Settings that are null fall back to CheckInAndOut. Until the flow is first collected,
     * uiState.value is the initial CheckInAndOut, and doCheckInOrOut reads that value.
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves.
     */
    val uiState = userService.observeSettings().map {
        it?.checkInMode ?: CheckInMode.CheckInAndOut
    }.stateIn(
        scope = screenModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CheckInMode.CheckInAndOut
    )

    /**
     * Passes EventService as the check-in processor and NavigationEmitter as the navigator, and
     * fixes the dispatcher to Dispatchers.IO.
     */
    constructor(
        eventService: EventService,
        userService: UserService,
        audioPlayer: AudioPlayer,
        navigation: NavigationEmitter
    ) : this(
        eventService,
        userService,
        audioPlayer,
        navigation,
        Dispatchers.IO
    )

    fun checkInOrOut(attendee: TicketEntity, layoutType: LayoutType) {
        fun doCheckInOrOut() {
            // Storing the job lets a later call see, through isActive, that a check-in is still
            // running.
            checkInJob = screenModelScope.launch(ioDispatcher) {
                doCheckInOrOut(this@CheckInResultModel, attendee, layoutType)
            }
        }

        // A null or finished job counts as not active. checkInJob is not replaced in the true
        // branch, so each call made while it runs adds its own completion handler.
        when (checkInJob?.isActive) {
            true -> {
                resultJob?.cancel()
                // run again once the current check-in has finished
                checkInJob?.invokeOnCompletion(CheckInRetryCallback(this, attendee, layoutType))
            }

            else -> {
                doCheckInOrOut()
            }
        }
    }

    suspend fun showCheckInStatusWarn(attendee: TicketEntity) {
        // The warning only reports the order's current checked-in and total counts; nothing is
        // submitted.
        val ordersCheckIns =
            eventService.getTicketsForOrder(
                attendee.orderId
            )
        handleResult(CheckInResult.Warn(attendee, ordersCheckIns.checkInAndTotalCount()))
    }

    internal suspend fun checkInAttendee(attendee: TicketEntity, type: LayoutType) {
        try {
            // A ticket needing a custom QR code that has none goes to the secondary scan screen.
            // Nothing is submitted and handleResult is not called, so loading keeps its current
            // value.
            if(attendee.customQrFullCode == null && eventService.customQrCodeRequired(attendee)) {
                logger.info("Secondary QR required for manual check-in of ${attendee.ticketId}")
                navigation.push(SecondaryQrScanScreen(attendee.ticketId))
                return
            }

            logger.info("Attempting check in for ticketId ${attendee.ticketId}")
            // The true flag marks a check-in; checkOutAttendee passes false.
            eventService.submitTicket(attendee, true)
            val ordersCheckIns =
                eventService.getTicketsForOrder(
                    attendee.orderId
                )
            logger.info("Check in successful for ticketId ${attendee.ticketId}")
            val messages = eventService.getScanningMessagesForAttendee(attendee)
            // Any scanning message forces FULLSCREEN. For example, one message with type NONE
            // still gives FULLSCREEN, while no messages keep the caller's type.
            val layoutType = when {
                messages.isNotEmpty() -> LayoutType.FULLSCREEN
                else -> type
            }
            handleResult(
                CheckInSuccess(
                    attendee = attendee,
                    orderCheckInAndTotalCount = ordersCheckIns.checkInAndTotalCount(),
                    checkInType = SuccessfulCheckInType.SINGLE_CHECK_IN,
                    scanningMessages = messages,
                    layoutType =
                    layoutType
                )
            )
        } catch (e: Exception) {
            // Any exception from submitting, the order lookup or the message lookup ends as
            // INVALID_QR_CODE, whatever its real cause.
            logger.error("Error during check in for ticketId ${attendee.ticketId}", e)
            handleResult(ScanError(ScanErrorType.INVALID_QR_CODE))
        }
    }

    /**
     * The wait of [HideToasterCallback] (the end of a non-persistent success's check-in job): the
     * shown result holds the scanner until its end time ([TimedSessionBase.getEndMillis]) has
     * passed, then scanning is let through again. It runs as [resultJob], so a newer result or
     * cancelPendingCheck cancels it.
     */
    suspend fun runHideToasterAfterDelay() {
        // With no result shown there is nothing to wait for, and loading is left as it is.
        val shown = checkInResult.value ?: return
        delay(shown.endMillis)
        loading.value = false
    }

    fun cancelPendingCheck() {
        // This releases the scanner at once instead of after the shown result's wait.
        resultJob?.cancel()
        loading.value = false
    }

    internal suspend fun checkOutAttendee(attendee: TicketEntity, type: LayoutType) {
        try {
            logger.info("Attempting check out for ticketId ${attendee.ticketId}")
            // Check-out skips the custom QR requirement and shows no scanning messages.
            eventService.submitTicket(attendee, false)
            logger.info("Check out successful for ticketId ${attendee.ticketId}")
            val ordersCheckIns =
                eventService.getTicketsForOrder(
                    attendee.orderId
                )
            handleResult(
                CheckInSuccess(
                    attendee = attendee,
                    orderCheckInAndTotalCount = ordersCheckIns.checkInAndTotalCount(),
                    checkInType = SuccessfulCheckInType.SINGLE_CHECK_OUT,
                    scanningMessages = emptyList(),
                    layoutType = type
                )
            )
        } catch (e: Exception) {
            logger.error(
                "Error during check out for ticketId ${attendee.ticketId}",
                e
            )
            handleResult(ScanError(ScanErrorType.INVALID_QR_CODE))
        }
    }

    override fun onDispose() = Unit
}

/**
 * One check-in or check-out of the attendee (CheckInRetryCallback runs it again once a running one
 * has ended).
 */
internal suspend fun doCheckInOrOut(model: CheckInResultModel, attendee: TicketEntity, layoutType: LayoutType) {
    with(model) {
        // A checked-in ticket is checked out only in CheckInAndOut mode. In any other mode it only
        // gets the status warning. A ticket that is not checked in is always checked in.
        if (attendee.isCheckedIn) {
            if (uiState.value == CheckInMode.CheckInAndOut) {
                checkOutAttendee(attendee, layoutType)
            } else {
                showCheckInStatusWarn(attendee)
            }
        } else {
            checkInAttendee(attendee, layoutType)
        }
    }
}
