/*
 * Pulls orders, tickets and scanning messages for a sync key from the HTTP sync API and mirrors
 * them into local DAOs, as the ORDERS kind of SyncingClient. The base class's syncItems drives the
 * work: syncFlow supplies the request for a given last sync time, decode streams the response into
 * chunks through SyncDecoder, and storeSync applies each chunk. Within a chunk, deletions run
 * before inserts, and the stored tickets are then passed to the auto check-in handler. deleteItems
 * wipes the local data and the timestamp for one key.
 */
package com.ixrirel.hosts.networking

import com.ixrirel.hosts.db.TicketDao2
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.ScanningMessageDao
import com.ixrirel.hosts.db.ScanningMessageEntity
import com.ixrirel.hosts.db.SyncTimestampDao
import com.ixrirel.hosts.db.TicketDaoImpl
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.services.AutoCheckInSyncHandler
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.services.DeleteService
import com.ixrirel.hosts.sync.SyncResponseBody
import io.ktor.utils.io.ByteReadChannel
import kotlin.time.Duration.Companion.seconds
import app.models.OrderDeletedDocument
import app.models.OrderDocument
import app.models.ScanningMessageDeletedDocument
import app.models.ScanningMessageDocument
import app.models.TicketDeletedDocument
import app.models.TicketDocument

class OrdersSyncingClient(
    private val httpSyncApiClient: HttpSyncApiClient,
    syncTimestampDao: SyncTimestampDao,
    private val ticketDao: TicketDaoImpl,
    private val orderDao: TicketDao2,
    private val scanningMessageDao: ScanningMessageDao,
    private val deleteService: DeleteService,
    private val autoCheckInSyncHandler: AutoCheckInSyncHandler,
    private val syncDecoder: SyncDecoder,
    clientResetCoordinator: ClientResetCoordinator
) : SyncingClient<SyncRequest>(
    syncTimestampDao,
    clientResetCoordinator,
    SyncType.ORDERS,
    2.seconds
) {

    /**
     * Tickets and orders are removed only for the key's event date, but scanning messages for the
     * whole event. The sync timestamp for the key is deleted last.
     */
    override suspend fun deleteItems(syncKey: SyncRequest) {
        logger.info("Deleting orders for syncKey $syncKey")
        ticketDao.deleteByEventDate(syncKey.eventId, syncKey.eventDateId)
        orderDao.deleteByEventDate(syncKey.eventId, syncKey.eventDateId)
        scanningMessageDao.deleteByEvent(syncKey.eventId)
        syncTimestampDao.deleteByKey(syncKey.key)
    }

    override suspend fun decode(channel: ByteReadChannel, onChunk: suspend (SyncResponseBody<*>) -> Unit) {
        syncDecoder.decode(channel, onChunk)
    }

    /**
     * A chunk holds mixed document types, so each kind is picked out by runtime type. Deletes run
     * before inserts, so if a chunk both deletes and sends an id, the inserted copy is what
     * remains.
     */
    override suspend fun storeSync(response: SyncResponseBody<*>): SyncChunkResult {
        val items = response.items
        val orderDeletes = items.filterIsInstance<OrderDeletedDocument>()
        val ticketDeletes = items.filterIsInstance<TicketDeletedDocument>()
        val smDeletes = items.filterIsInstance<ScanningMessageDeletedDocument>()

        orderDao.deleteByIds(orderDeletes.map { it._id })
        // Ticket deletes are matched on documentId, while order and message deletes use _id.
        ticketDao.deleteByIds(ticketDeletes.map { it.documentId })
        scanningMessageDao.deleteByIds(smDeletes.map { it._id })

        // Orders without an event or event date are not stored.
        val orders = items.filterIsInstance<OrderDocument>().filter {
            it.eventId != null && it.eventDateId != null
        }.map {
            // The filter above makes the non-null assertions hold. For example, firstName "Ann"
            // with no lastName gives "Ann " and then "Ann" after trim. Payments with cards ending
            // 1234 and 5678 give lastFour "1234,5678". No card digits give an empty string, which
            // takeIf turns into null.
            OrderEntity(
                _id = it._id,
                eventId = it.eventId!!,
                eventDateId = it.eventDateId!!,
                status = it.status,
                earnings = it.totalsV2.earnings,
                donationTotalAfterTax = it.clientDonationV2?.totalsV2?.subTotal?.afterTax ?: 0.0,
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                _fullName = "${it.firstName ?: ""} ${it.lastName ?: ""}".trim(),
                orderName = it.orderName,
                organisation = it.organisation,
                email = it.email,
                mobile = it.mobile,
                salesChannel = it.salesChannel,
                deviceId = it.appDeviceDetails?.deviceId,
                completedAt = it.completedAt,
                lastFour = it.payments?.mapNotNull { it.cardDetails?.lastFour }?.joinToString(",")
                    ?.takeIf { it.isNotEmpty() },
                document = it
            )
        }
        // Unlike orders, tickets are not filtered on event fields. checkedIn stays null when the
        // document has no checkIn.
        val tickets = items.filterIsInstance<TicketDocument>().map {
            TicketEntity(
                _id = it._id,
                eventId = it.eventId,
                orderId = it.orderId,
                eventDateId = it.eventDateId,
                status = it.status,
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                _fullName = "${it.firstName ?: ""} ${it.lastName ?: ""}".trim(),
                orderName = it.orderName,
                ticketTypeId = it.ticketTypeId,
                ticketTypeName = it.ticketTypeName,
                checkedIn = it.checkIn?.checkedIn,
                organisation = it.organisation,
                email = it.email,
                mobile = it.mobile,
                number = it.number,
                earnings = it.totalsV2.earnings,
                customQrFullCode = it.customQrCodeData?.fullCode,
                document = it
            )
        }
        val messages = items.filterIsInstance<ScanningMessageDocument>().map {
            ScanningMessageEntity(
                _id = it._id,
                eventId = it.eventId,
                document = it
            )
        }

        orderDao.insertOrders(orders)
        ticketDao.insertTickets(tickets)
        scanningMessageDao.insertMessages(messages)

        // This runs after the insert and sees only this chunk's tickets. Deleted tickets are not
        // included.
        autoCheckInSyncHandler.processSyncedTickets(tickets)

        if (items.isNotEmpty()) {
            // Each count adds deletes to upserts. For example, 3 orders and 1 order delete log as
            // orders: 4.
            logger.info("\u2705 orders: ${orders.size + orderDeletes.size} tickets: ${tickets.size + ticketDeletes.size} scanningMessages: ${messages.size + smDeletes.size}")
        } else {
            logger.verbose("No changes in orders/tickets/messages this chunk")
        }

        // numberSynced is the raw item count. It includes deletes and any orders dropped by the
        // event filter, so it can exceed the rows written.
        return SyncChunkResult(
            numberSynced = items.size,
            totalToSync = response.total,
            syncTime = response.syncTime,
            nextSyncInterval = response.nextSyncInterval
        )
    }

    /**
     * The base syncItems passes in the last sync time, and each call asks the API only for orders
     * for this key since then.
     */
    override fun syncFlow(syncKey: SyncRequest) =
        syncItems(syncKey) { lastSyncTime ->
            httpSyncApiClient.syncOrders(syncKey, lastSyncTime)
        }
}
