package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.TicketEntity

interface TicketCheckInProcessor : EventServiceApi {
    /** The orders of the stored events (the order history searches them). */
    val orderDao: com.ixrirel.hosts.db.OrderDao
    /** The event and date the user works on. */
    val currentEventState: com.ixrirel.hosts.state.SelectedEventState
    /** This device's identity (orders sold here carry its ANDROID_ID). */
    val deviceInfoProvider: com.ixrirel.hosts.util.DeviceInfo2

    /**
     * Works only when the implementing class is an EventService, otherwise the cast throws.
     */
    suspend fun submitTicket(ticket: TicketEntity, checkIn: Boolean): Any? =
        (this as EventService).checkInOrOutAttendee(ticket, checkIn, null)

    /** The stored ticket with this id, of any event, or null (the scanner's ticket lookup). */
    suspend fun getTicketById(ticketId: String): TicketEntity?

    /** The complete ticket of the selected event date paired with this custom QR code, or null. */
    suspend fun getAttendeeForCheckIn(customQrCode: String): TicketEntity?
}
