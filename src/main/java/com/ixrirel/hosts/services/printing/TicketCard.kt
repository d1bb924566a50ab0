/*
 * Holds the data for one printable ticket card as a print item. Equality and hashing cover every
 * field. The optional logo bytes are compared and hashed by content, so two cards built from equal
 * data match.
 */
package com.ixrirel.hosts.services.printing

/** Describes one ticket card to print. */
data class TicketCard(
    val eventName: String,
    val ticketName: String,
    val ticketNumber: Int,
    val qrData: String,
    val qrSize: Int = 200,
    val attendeeName: String?,
    val seatName: String?,
    val logoData: ByteArray?
) : PrintItem() {

    // Compares the logo bytes by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class; a null argument fails here because its javaClass is
        // null.
        if (javaClass != other?.javaClass) return false
        other as TicketCard
        return eventName == other.eventName &&
            ticketName == other.ticketName &&
            ticketNumber == other.ticketNumber &&
            qrData == other.qrData &&
            qrSize == other.qrSize &&
            attendeeName == other.attendeeName &&
            seatName == other.seatName &&
            logoData.contentEquals(other.logoData)
    }

    /**
     * Mixes the fields with the usual 31 multiplier in the same order as equals. A null attendee,
     * seat or logo adds 0, and the logo uses contentHashCode so that equal cards hash alike.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + ticketName.hashCode()
        result = 31 * result + ticketNumber
        result = 31 * result + qrData.hashCode()
        result = 31 * result + qrSize
        result = 31 * result + (attendeeName?.hashCode() ?: 0)
        result = 31 * result + (seatName?.hashCode() ?: 0)
        result = 31 * result + (logoData?.contentHashCode() ?: 0)
        return result
    }
}
