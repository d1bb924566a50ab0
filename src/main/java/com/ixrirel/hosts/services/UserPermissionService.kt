package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.UserDao
import com.ixrirel.hosts.db.UserEntity
import app.models.PermissionEvents
import com.ixrirel.hosts.state.LoggedInUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.ixrirel.hosts.db.EventDateEntity
import logging.AppLogger

class UserPermissionService(
    private val userDao: UserDao,
    private val eventService: TicketCheckInProcessor,
    private val loggedInUserState: LoggedInUserState
): MarkerInterface16, MarkerInterface10 {

    private val logger = AppLogger("UserPermissionService")

    /**
     * Re-emits whenever either the current event or the logged-in user's stored record changes.
     */
    fun hasPermission(category: PermissionCategory): Flow<Boolean> {
        return combine(
            eventService.observeCurrentEvent(),
            userDao.observeUserByFirebaseId(loggedInUserState.getUserId())
        ) { event, user ->
            isPermitted(event, user, category)
        }
    }

    /**
     * true while the current event or the signed-in user's stored record has not loaded yet, so
     * no permission can be worked out (ReportModel waits for false before reloading).
     */
    val allLoading: Flow<Boolean>
        get() = combine(
            eventService.observeCurrentEvent(),
            userDao.observeUserByFirebaseId(loggedInUserState.getUserId())
        ) { event, user -> event == null || user == null }

    /** Like [hasPermission], for a given event rather than the selected one. */
    fun hasPermissionFlow(event: EventEntity, category: PermissionCategory): Flow<Boolean> =
        userDao.observeUserByFirebaseId(loggedInUserState.getUserId()).map { user -> isPermitted(event, user, category) }

    /** The first date (by start) that has not ended yet, or null. */
    fun getFutureEventDateId(eventDates: List<EventDateEntity>): EventDateEntity? =
        eventDates.sortedBy { it.startDate }.firstOrNull { !it.isPastEvent }

    /** The date that ended last, or null. */
    fun getMostRecentDateId(eventDates: List<EventDateEntity>): EventDateEntity? =
        eventDates.filter { it.isPastEvent }.maxByOrNull { it.endDate }

    fun canShareEventAccess(): Flow<Boolean> {
        return combine(
            eventService.observeCurrentEvent(),
            userDao.observeUserByFirebaseId(loggedInUserState.getUserId())
        ) { event, user ->
            return@combine if (event?.document?.isHosts() == true) {
                isPermitted(event, user, PermissionCategory.FINANCIAL_AND_REPORTING) ||
                    isPermitted(event, user, PermissionCategory.ORDERS) ||
                    isPermitted(event, user, PermissionCategory.ATTENDEES)
            } else {
                false
            }
        }
    }

    /**
     * Determines if a user has permission to access a specific feature category for a given event.
     *
     * Permission logic:
     * 1. If the event belongs to the logged-in user → true (full access)
     * 2. If user's permissions include fullAccess for the event's owner → true
     * 3. If user's permissions include eventAccess for the event's owner:
     *    a. The category must be enabled in the eventAccess access toggles, AND
     *    b. Either eventAccess.events is empty (all events allowed) OR contains this specific event
     *
     * @param event The event being accessed
     * @param user The logged-in user's entity
     * @param category The permission category required for the requested feature
     * @return `true` if permitted, `false` otherwise (also when the event owner or user id is missing)
     */
    internal fun isPermitted(
        event: EventEntity?,
        user: UserEntity?,
        category: PermissionCategory
    ): Boolean {
        val eventOwnerId = event?.document?.userId
        val eventId = event?.document?.documentId
        // An assumed user id takes precedence over the signed-in one, so ownership is checked
        // against whoever is currently being acted as.
        val userId = loggedInUserState.getAssumedUserIdOrNull() ?: loggedInUserState.getFirebaseUserIdOrNull()

        // Missing owner or user id denies access rather than throwing.
        val isPermitted = if (eventOwnerId == null || userId == null) {
            false
        } else if (eventOwnerId != userId) {
            // A null user, document or permissions list yields null, and the "== true" check below
            // turns that into false.
            user?.document?.permissions?.any { permissionEntry ->
                when {
                    // Case 1: Full access to all events under this user id
                    permissionEntry.fullAccess?.userId == eventOwnerId -> true

                    // Case 2: Scoped access to specific events for this user id
                    permissionEntry.eventAccess?.userId == eventOwnerId -> {
                        // This when lists every category with no else branch, so adding a
                        // PermissionCategory value fails to compile here until it is mapped.
                        val hasPermission = when (category) {
                            PermissionCategory.FINANCIAL_AND_REPORTING -> permissionEntry.eventAccess.access.financialAndReporting
                            PermissionCategory.ORDERS -> permissionEntry.eventAccess.access.orders
                            PermissionCategory.ATTENDEES -> permissionEntry.eventAccess.access.attendees
                            PermissionCategory.CHECKIN -> permissionEntry.eventAccess.access.checkin
                            PermissionCategory.EVENT_INFORMATION -> permissionEntry.eventAccess.access.eventInformation
                            PermissionCategory.DISCOUNT_CODES -> permissionEntry.eventAccess.access.discountCodes
                            PermissionCategory.PAY_OUTS -> permissionEntry.eventAccess.access.payOuts
                            PermissionCategory.APP -> permissionEntry.eventAccess.access.app
                            PermissionCategory.MY_EVENTS -> permissionEntry.eventAccess.access.myEvents
                            PermissionCategory.EMAIL_CAMPAIGNS -> permissionEntry.eventAccess.access.emailCampaigns
                        }
                        // An empty events list grants the category on all of the owner's events;
                        // otherwise the current event id must be listed.
                        val eventIdMatches = permissionEntry.eventAccess.events.isEmpty() || permissionEntry.eventAccess.events.any { (it as? PermissionEvents)?.eventId == eventId }
                        hasPermission && eventIdMatches
                    }

                    else -> false
                }
            } == true
        } else {
            true
        }

        logger.debug("Permission check for $category on event=$eventId: $isPermitted")
        return isPermitted
    }
}
