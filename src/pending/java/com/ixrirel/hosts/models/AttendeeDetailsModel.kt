package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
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
