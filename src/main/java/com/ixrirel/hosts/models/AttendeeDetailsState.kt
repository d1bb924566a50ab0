package com.ixrirel.hosts.models

import app.models.AdditionalField
import com.ixrirel.hosts.db.TicketEntity

/**
 * A null attendee means no ticket is loaded for the details screen.
 */
data class AttendeeDetailsState(
    val attendee: TicketEntity?,
    val ticketAdditionalFields: List<Any?>,
)

/**
 * The state under the names AttendeeDetailsCollector builds it with.
 */
internal fun AttendeeDetailsState(attendee: TicketEntity?, fields: List<AdditionalField>) =
    AttendeeDetailsState(attendee, ticketAdditionalFields = fields)
