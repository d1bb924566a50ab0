package com.ixrirel.hosts.models

import app.models.EventDocument
import app.models.OrderDocument
import app.models.OrderTotalsV2
import app.models.TicketDocument
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventEntity
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.fail
import server.BackendServer
import org.robolectric.shadows.ShadowLooper

/** Tests' helper: runs the main looper (where screen models' coroutines run) until [condition] holds, or fails after about 10 s. */
fun awaitMain(condition: () -> Boolean) {
    repeat(500) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not reached")
}

/** Tests' helper: an event of [ownerId] as the events sync stores it, and its dates (start, end) as ISO instants. */
fun eventWithDates(id: String, ownerId: String, vararg dates: Pair<String, String>): Pair<EventEntity, List<EventDateEntity>> =
    EventEntity(id, ownerId, id, null, false, EventDocument(id, mutableListOf(), id, null).copy(userId = ownerId)) to
        dates.mapIndexed { index, (start, end) -> EventDateEntity("$id-$index", id, start, end, false, false) }

/** Tests' helper: a complete ticket of event [eventId] (e1) held by [name]. */
fun testTicket(id: String, name: String, eventDateId: String = "d1", orderId: String = "o1", eventId: String = "e1") = TicketEntity(
    _id = id, eventId = eventId, orderId = orderId, eventDateId = eventDateId, status = TicketStatus.Complete,
    firstName = name.substringBefore(' '), lastName = name.substringAfter(' '), _fullName = name, orderName = "1001",
    ticketTypeId = "tt1", ticketTypeName = "General", checkedIn = false, organisation = null, email = null,
    mobile = null, number = 1, earnings = 10.0, customQrFullCode = null,
    document = TicketDocument(
        _id = id, eventId = eventId, eventDateId = eventDateId, status = TicketStatus.Complete, orderName = "1001",
        ticketTypeId = "tt1", ticketTypeName = "General", orderId = orderId, number = 1,
        totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
    ),
)

/** Tests' helper: a complete box-office order of event [eventId] (e1) bought by [name]. */
fun testOrder(id: String = "o1", name: String = "Ada Lovelace", eventId: String = "e1", eventDateId: String = "d1") = OrderEntity(
    _id = id, eventId = eventId, eventDateId = eventDateId, status = OrderStatus.Complete, earnings = 20.0, donationTotalAfterTax = 0.0,
    firstName = name.substringBefore(' '), lastName = name.substringAfter(' '), _fullName = name, orderName = "1001",
    organisation = null, email = null, mobile = null, salesChannel = SalesChannel.BoxOffice, deviceId = null,
    completedAt = "2027-03-06T09:00:00.000Z", lastFour = null,
    document = OrderDocument(
        _id = id, orderName = "1001", status = OrderStatus.Complete, paymentGateway = "cash", currency = "AUD",
        financialStatus = FinancialStatus.values().first(), manualOrder = false, totalsV2 = OrderTotalsV2(total = 20.0, earnings = 20.0),
    ),
)

/** Tests' helper: the stand-in server's [typeId] of [eventId] has no capacity left, so the box office offers it sold out. */
fun BackendServer.sellOut(eventId: String, typeId: String) {
    val events = store.events
    val at = events.indexOfFirst { (it["_id"] as JsonPrimitive).content == eventId }
    val types = (events[at]["ticketTypes"] as JsonArray).map { type ->
        if ((type.jsonObject["_id"] as JsonPrimitive).content == typeId) JsonObject(type.jsonObject + ("quantity" to JsonPrimitive(0))) else type
    }
    events[at] = JsonObject(events[at] + ("ticketTypes" to JsonArray(types)))
}
