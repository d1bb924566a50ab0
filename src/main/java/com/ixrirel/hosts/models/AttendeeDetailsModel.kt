package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.models.AdditionalQuestion
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.ui.FormFieldMerger
import com.ixrirel.hosts.ui.SnackbarManager
import kotlinx.coroutines.flow.combine
import org.jetbrains.compose.resources.getString
import resources.Resources
import resources.error_something_went_wrong
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.launch
import logging.AppLogger

class AttendeeDetailsModel(
    private val eventService: EventService,
    private val ticketId: String,
    userService: UserService,
    audioPlayer: AudioPlayer,
    navigation: NavigationEmitter,
) : CheckInResultModel(eventService, userService, audioPlayer, navigation) {
    private val logger = AppLogger("AttendeeDetailsModel")
    /**
     * The attendee stays null until init finishes loading it, and actions before then do nothing.
     */
    val attendeeState = mutableStateOf(AttendeeDetailsState(null, emptyList()))
    private val disassociating = mutableStateOf(false)

    init {
        screenModelScope.launch {
            attendeeDetailsInit(logger, eventService, ticketId, attendeeState)
        }
    }

    /**
     * Does nothing if no attendee is loaded or a disassociation is already running, so repeated
     * taps send one request at a time.
     */
    fun disassociateCustomQrCode() {
        val attendee = attendeeState.value.attendee ?: return
        if (disassociating.value) return

        screenModelScope.launch {
            // The disassociating flag is passed in so the body can set and clear it around the
            // request.
            disassociateCustomQrCodeBody(disassociating, eventService, attendee, attendeeState)
        }
    }
}

/**
 * Keeps [attendeeState] on the ticket as stored and on the current event's additional questions
 * merged with the ticket's answers (standard fields left out), rebuilt when either changes.
 */
private suspend fun attendeeDetailsInit(
    logger: AppLogger,
    eventService: EventService,
    ticketId: String,
    attendeeState: MutableState<AttendeeDetailsState>,
) {
    combine(eventService.observeTicketsForAttendee(ticketId), eventService.observeCurrentEvent()) { tickets, event ->
        val attendee = tickets.firstOrNull()
        if (attendee == null) logger.warn("No stored ticket $ticketId")
        AttendeeDetailsState(
            attendee = attendee,
            ticketAdditionalFields = FormFieldMerger.mergeFields(
                event?.document?.additionalQuestions?.filterIsInstance<AdditionalQuestion>(),
                attendee?.document?.additionalFields.orEmpty(),
                false,
            ),
        )
    }.collect { attendeeState.value = it }
}

/**
 * Unpairs the attendee's custom QR code on the server and in the database (the stored ticket's
 * flow then refreshes [attendeeState]); a failure is shown as a generic message.
 */
private suspend fun disassociateCustomQrCodeBody(
    disassociating: MutableState<Boolean>,
    eventService: EventService,
    attendee: TicketEntity,
    attendeeState: MutableState<AttendeeDetailsState>,
) {
    disassociating.value = true
    try {
        eventService.disassociateCustomQrCode(attendee)
    } catch (exception: Exception) {
        AppLogger("AttendeeDetailsModel").error("Failed to disassociate custom QR code of ${attendeeState.value.attendee?.ticketId}", exception)
        SnackbarManager.show(getString(Resources.string.error_something_went_wrong))
    } finally {
        disassociating.value = false
    }
}
