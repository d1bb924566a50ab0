package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixrirel.hosts.db.TicketEntity
import kotlinx.coroutines.flow.map
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.launch
import logging.AppLogger

class AttendeeDetailsModel(
    private val eventService: EventService,
    internal val ticketId: String,
    userService: UserService,
    audioPlayer: AudioPlayer,
    navigation: NavigationEmitter,
) : CheckInResultModel(eventService, userService, audioPlayer, navigation) {
    internal val logger = AppLogger("AttendeeDetailsModel")
    internal val eventService4 = AttendeeEventService(eventService)
    /**
     * The attendee stays null until init finishes loading it, and actions before then do nothing.
     */
    val attendeeState = mutableStateOf(AttendeeDetailsState(null, emptyList()))
    internal val disassociating = mutableStateOf(false)
    internal val state get() = attendeeState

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
 * The model's view of [EventService] under the names AttendeeDetailsCollector and
 * AttendeeDisassociation call: the one stored ticket of the details, the current event and the
 * unpairing of the attendee's custom QR code.
 */
internal class AttendeeEventService(private val eventService: EventService) {
    fun observeTicketsForAttendee(ticketId: String) = eventService.observeTicketsForAttendee(ticketId).map { it.firstOrNull() }

    fun observeCurrentEvent() = eventService.observeCurrentEvent()

    suspend fun disassociateCustomQrCode(attendee: TicketEntity) = eventService.disassociateCustomQrCode(attendee)
}

/**
 * Keeps [attendeeState] on the ticket as stored and on the current event's additional questions
 * merged with the ticket's answers (standard fields left out), rebuilt when either changes
 * (AttendeeDetailsCollector).
 */
@Suppress("UNUSED_PARAMETER")
private suspend fun AttendeeDetailsModel.attendeeDetailsInit(
    logger: AppLogger,
    eventService: EventService,
    ticketId: String,
    attendeeState: MutableState<AttendeeDetailsState>,
) = AttendeeDetailsCollector(this).invoke(screenModelScope)

/**
 * Unpairs the attendee's custom QR code on the server and in the database (the stored ticket's
 * flow then refreshes [attendeeState]); a failure is shown as a generic message
 * (AttendeeDisassociation).
 */
@Suppress("UNUSED_PARAMETER")
private suspend fun AttendeeDetailsModel.disassociateCustomQrCodeBody(
    disassociating: MutableState<Boolean>,
    eventService: EventService,
    attendee: TicketEntity,
    attendeeState: MutableState<AttendeeDetailsState>,
) = AttendeeDisassociation(this, attendee).invoke(screenModelScope)
