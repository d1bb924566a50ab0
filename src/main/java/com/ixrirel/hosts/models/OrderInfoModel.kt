package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.PermissionCategory
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Order detail screen model; reuses the check-in flow of CheckInResultModel and feeds it this
 * order's tickets.
 */
class OrderInfoModel(
    private val eventService: EventService,
    private val orderId: String,
    userService: UserService,
    audioPlayer: AudioPlayer,
    navigation: NavigationEmitter,
    userPermissionService: UserPermissionService,
    tillTerminalService: TillTerminalService,
) : CheckInResultModel(eventService, userService, audioPlayer, navigation) {
    val state = mutableStateOf(
        OrderInfoState(
            orderAndTicketsWithFilter = null,
            orderAdditionalFields = listOf(),
            selectedTab = TicketsOrderTabValue.Tickets,
            checkInAllDisabled = false
        )
    )

    val ordersAccess = userPermissionService.hasPermission(PermissionCategory.ORDERS)
    val financialAccess =
        userPermissionService.hasPermission(PermissionCategory.FINANCIAL_AND_REPORTING)

    /**
     * The connected till terminal's id (a till refund goes to it); null when no terminal is stored.
     */
    val isCheckedInMode = flow { emit(tillTerminalService.getTerminalId()) }


    init {
        screenModelScope.launch(Dispatchers.IO) {
            // Re-runs on every order change and every permission change, so additional fields
            // disappear as soon as ORDERS access is lost.
            combine(
                eventService.getOrder(orderId),
                ordersAccess,
            ) { orderAndTicketsWithFilter, ordersAccess ->
                // Set on the main thread: set from IO while the screen first composed, the order
                // never reached the screen.
                withContext(Dispatchers.Main) {
                    state.value = state.value.copy(
                        orderAndTicketsWithFilter = orderAndTicketsWithFilter,
                        orderAdditionalFields = if (ordersAccess == true) orderAndTicketsWithFilter?.order?.order?.document?.additionalFields.orEmpty() else emptyList()
                    )
                }
            }.collect()
        }
    }

    /**
     * Does nothing until the order has loaded.
     */
    fun checkInOrOutAllIncluded() {
        val tickets = state.value.orderAndTicketsWithFilter?.includedTickets ?: return
        // Only Complete tickets are acted on; other statuses are neither checked in nor out.
        val completeTickets = tickets.filter { ticket ->
            ticket.status == TicketStatus.Complete
        }
        // All complete tickets already checked in (or none at all) means the action is a check-out
        val checkOut = completeTickets.all { ticket ->
            ticket.isCheckedIn
        }

        // The permission checked depends on direction, so a user allowed only to check in cannot
        // trigger a bulk check-out.
        val allowAction = if (checkOut) {
            uiState.value.canCheckOut
        } else {
            uiState.value.canCheckIn
        }

        if (!allowAction) return
        // The job is kept in checkInJob so the shared check-in flow can track or cancel it.
        checkInJob = screenModelScope.launch(Dispatchers.IO) {
            checkInOrOutAllIncludedCoroutine(checkOut, completeTickets)
        }
    }

    /** Checks in every included Complete ticket not yet in (ModelAction kind 0); does nothing until the order has loaded. */
    fun checkInAll() {
        val tickets = state.value.orderAndTicketsWithFilter?.includedTickets?.filter { it.status == TicketStatus.Complete } ?: return
        if (!uiState.value.canCheckIn) return
        checkInJob = screenModelScope.launch(Dispatchers.IO) { checkInOrOutAllIncludedCoroutine(false, tickets) }
    }

    /**
     * Checks in (or, with [checkOut], out) each of [tickets] not already so, then shows one bulk
     * result with the order's new count.
     */
    private suspend fun checkInOrOutAllIncludedCoroutine(checkOut: Boolean, tickets: List<TicketEntity>) {
        if (tickets.isEmpty()) return
        try {
            tickets.filter { it.isCheckedIn == checkOut }.forEach { eventService.submitTicket(it, !checkOut) }
            handleResult(
                CheckInSuccess(
                    attendee = tickets.first(),
                    orderCheckInAndTotalCount = eventService.getTicketsForOrder(orderId).checkInAndTotalCount(),
                    checkInType = if (checkOut) SuccessfulCheckInType.BULK_CHECK_OUT else SuccessfulCheckInType.BULK_CHECK_IN,
                    scanningMessages = emptyList(),
                    layoutType = CheckInResult.Success.LayoutType.MINI,
                )
            )
        } catch (e: Exception) {
            handleResult(ScanError(ScanErrorType.INVALID_QR_CODE))
        }
    }
}
