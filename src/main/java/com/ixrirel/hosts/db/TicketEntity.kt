/*
 * Room row for one ticket, holding its fields and full TicketDocument, with check-in and swap
 * flags derived on each read.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType
import app.models.TicketDocument

@Entity(tableName = "tickets")
data class TicketEntity(
    @PrimaryKey
    val _id: String,
    val eventId: String,
    val orderId: String,
    val eventDateId: String,
    val status: TicketStatus,
    val firstName: String,
    val lastName: String,
    val _fullName: String,
    val orderName: String,
    val ticketTypeId: String,
    val ticketTypeName: String,
    val checkedIn: Boolean?,
    val organisation: String?,
    val email: String?,
    val mobile: String?,
    val number: Int,
    val earnings: Double,
    val customQrFullCode: String?,
    val document: TicketDocument,
) {
    /** The ticket's id (the primary key). */
    val ticketId: String
        get() = _id

    /**
     * Built from firstName and lastName on each access, not read from the stored _fullName column.
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * A null checkedIn counts as not checked in.
     */
    val isCheckedIn: Boolean
        get() = checkedIn == true

    /**
     * True when the document names a swap target or any history entry is of type SwappedTo; a null
     * history counts as false.
     */
    val swappedTo: Boolean
        get() =
            if (document.swappedTo != null) {
                true
            } else {
                document.swapHistory?.any { it.type == TicketSwapHistoryType.SwappedTo } == true
            }
}
