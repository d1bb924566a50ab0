package app.models

import codec.JsonCodec
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import com.ixrirel.hosts.sync.schemas.CheckInSource
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ixrirel.hosts.sync.SyncResponseBody
import com.ixrirel.hosts.sync.SyncType
import com.ixrirel.hosts.sync.readAndDecodeUserEvents
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.runBlocking

/** Sync documents as the server sends them, through the hand-written serializers and back. */
class SyncSchemaSerializationTest {
    private val json = JsonCodec().json

    private fun <T> roundTrip(serializer: KSerializer<T>, text: String): T {
        val decoded = json.decodeFromString(serializer, text)
        assertEquals(decoded, json.decodeFromString(serializer, json.encodeToString(serializer, decoded)))
        return decoded
    }

    @Test
    fun ticketDocument() {
        val ticket = roundTrip(TicketDocument.serializer(), """
            {"_id":"t1","eventId":"e1","eventDateId":"d1","firstName":"Ada","lastName":"Lovelace",
             "checkIn":{"checkedIn":true,"date":"2026-03-01T10:00:00.000Z","userId":"u1","deviceId":"dev","source":"host-app"},
             "status":"complete","swapHistory":[{"orderId":"o0","type":"swappedTo","swappedTo":"t9"}],
             "orderName":"Ada Lovelace","ticketTypeId":"tt1","ticketTypeName":"General",
             "additionalFields":[{"_id":"f1","questionId":"q1","question":"Diet","type":"text","value":"none"}],
             "orderId":"o1","number":3,"totalsV2":{"total":25.5,"earnings":23.0},
             "customQrCodeData":{"prefix":"AB","code":"123","fullCode":"AB123"},"seatMap":"ignored"}
        """)
        assertEquals(TicketStatus.Complete, ticket.status)
        assertEquals(CheckInSource.HostApp, ticket.checkIn?.source)
        assertEquals(TicketSwapHistoryType.SwappedTo, ticket.swapHistory.single().type)
        assertEquals("AB123", ticket.customQrCodeData?.fullCode)
        assertEquals(23.0, ticket.totalsV2.earnings, 0.0)
        assertFalse(ticket.deleted)
    }

    @Test
    fun orderDocument() {
        val order = roundTrip(OrderDocument.serializer(), """
            {"_id":"o1","eventId":"e1","eventDateId":"d1","orderName":"Ada Lovelace","status":"complete",
             "paymentGateway":"stripe","currency":"AUD","financialStatus":"partiallyRefunded","manualOrder":false,
             "salesChannel":"boxOffice","transactionHistory":{"_id":"h1","tillTerminal":[{"_id":"tt","transactionId":"x1","status":"approved"}]},
             "firstName":"Ada","lastName":"Lovelace","completedAt":"2026-03-01T10:00:00.000Z",
             "totalsV2":{"total":50.0,"earnings":45.0,"tax":4.5,"customSalesTax":{"total":1.0,"name":"Levy"},"subTotal":{"afterTax":49.0}},
             "payments":[{"cardDetails":{"issuer":"visa","lastFour":"4242"}}]}
        """)
        assertEquals(SalesChannel.BoxOffice, order.salesChannel)
        assertEquals(FinancialStatus.PartiallyRefunded, order.financialStatus)
        assertEquals("4242", order.payments?.single()?.cardDetails?.lastFour)
        assertEquals("x1", order.transactionHistory?.tillTerminal?.single()?.transactionId)
        assertEquals("Levy", order.totalsV2.customSalesTax?.name)
    }

    @Test
    fun scanningMessageDocument() {
        val message = roundTrip(ScanningMessageDocument.serializer(), """
            {"_id":"m1","eventId":"e1","eventDateIds":["d1"],"header":"VIP","message":"Send to the side door",
             "appliesTo":{"type":"ticketType","ticketTypeIds":["tt1","tt2"]}}
        """)
        assertEquals(ScanningMessageAppliesToType.TicketType, message.appliesTo?.type)
        assertEquals(listOf("tt1", "tt2"), message.appliesTo?.ticketTypeIds)
    }

    @Test
    fun deletedDocumentsDefaultToDeleted() {
        val ticket = roundTrip(TicketDeletedDocument.serializer(), """{"_id":"t1","eventId":"e1","eventDateId":"d1"}""")
        val order = roundTrip(OrderDeletedDocument.serializer(), """{"_id":"o1","eventId":"e1"}""")
        val message = roundTrip(ScanningMessageDeletedDocument.serializer(), """{"_id":"m1","eventId":"e1","deleted":false}""")
        assertTrue(ticket.deleted)
        assertTrue(order.deleted)
        assertNull(order.eventDateId)
        assertFalse(message.deleted)
    }

    @Test
    fun eventPartsAndAppProfiles() {
        val dates = roundTrip(ListSerializer(EventDate.serializer()), """
            [{"_id":"d1","startDate":"2026-03-01T09:00:00.000Z","endDate":"2026-03-01T17:00:00.000Z","disabled":false}]
        """)
        val groups = roundTrip(ListSerializer(CheckInGroup.serializer()), """[{"_id":"g1","name":"Crew","ticketTypeIds":["tt1"]}]""")
        val profile = roundTrip(AppProfile.serializer(), """
            {"_id":"p1","name":"Door","type":"checkInGroups","filters":[{"_id":"f1","filterId":"g1"}],"enabled":true}
        """)
        assertEquals("d1", dates.single()._id)
        assertNull(dates.single().deleted)
        assertEquals("g1", groups.single().groupId)
        assertEquals(AppProfileFilterType.CheckInGroups, profile.type)
        assertEquals("g1", profile.filters.single().filterId)
        assertNull(profile.pin)
    }

    @Test
    fun userPermissions() {
        val permissions = roundTrip(ListSerializer(PermissionsSerializer), """
            [{"accepted":true,"fullAccess":{"userId":"owner1","enableSharing":true}},
             {"accepted":false,"eventAccess":{"userId":"owner2","events":[{"eventId":"e1"}],
              "access":{"checkin":true,"orders":true,"financialAndReporting":false}}}]
        """)
        assertEquals("owner1", permissions[0].fullAccess?.userId)
        assertNull(permissions[0].eventAccess)
        val eventAccess = permissions[1].eventAccess!!
        assertEquals(listOf(PermissionEvents("e1")), eventAccess.events)
        assertTrue(eventAccess.access.checkin)
        assertFalse(eventAccess.access.attendees)
    }

    @Test(expected = MissingFieldException::class)
    fun ticketWithoutStatusIsRejected() {
        json.decodeFromString(TicketDocument.serializer(), """
            {"_id":"t1","eventId":"e1","eventDateId":"d1","orderName":"A","ticketTypeId":"tt","ticketTypeName":"G",
             "orderId":"o1","number":1,"totalsV2":{"total":1.0}}
        """)
    }

    @Test
    fun eventDocument() {
        val event = roundTrip(EventDocument.serializer(), """
            {"_id":"e1","currency":"AUD","location":"AU","name":"Summer Fair","slug":"summer-fair",
             "timezone":"Australia/Sydney","totalCapacity":500,"userId":"u1",
             "dates":[{"_id":"d1","startDate":"2026-03-01T09:00:00.000Z","endDate":"2026-03-01T17:00:00.000Z"}],
             "ticketTypes":[{"_id":"tt1","name":"General","quantity":400}],
             "checkInGroups":[{"_id":"g1","name":"Crew","ticketTypeIds":["tt1"]}],
             "reportingGroups":[{"_id":"r1","name":"Adults","ticketIds":["tt1"]}],
             "bannerImage":{"handle":"h1"},"isArchived":false,"organiserNotes":"ignored"}
        """)
        assertEquals("e1", event._id)
        assertEquals(500.0, event.totalCapacity, 0.0)
        assertEquals("d1", (event.dates.single() as EventDate)._id)
        assertEquals("tt1", (event.ticketTypes.single() as TicketType2)._id)
        assertEquals(1, event.checkInGroups?.size)
        assertEquals(EventSettings(), event.settings)
        assertNull(event.appProfiles)
    }

    @Test
    fun userAndEventSyncLinesPickTheirDocumentType() = runBlocking {
        val lines = listOf(
            """{"itemType":"user","syncType":"full","total":2,"syncTime":1700000000000,"items":[""" +
                """{"_id":"doc1","id":"u1","email":"ada@example.com","firstName":"Ada","lastName":"Lovelace","location":"AU","mobile":"0400","role":"owner","verified":true},""" +
                """{"_id":"doc2","deleted":true}]}""",
            """{"itemType":"event","syncType":"delta","syncTime":5,"nextSyncInterval":60,"items":[{"_id":"e9","userId":"u1","deleted":true}]}""",
        ).joinToString("\n")
        val bodies = mutableListOf<SyncResponseBody<SerializerLazyHolder>>()
        readAndDecodeUserEvents(ByteReadChannel(lines)) { bodies += it }

        val user = bodies[0].items[0] as UserDocument
        assertEquals("doc1", user.documentId)
        assertEquals("u1", user.userId)
        assertTrue(user.verified)
        assertTrue(user.permissions.isEmpty())
        assertEquals(UserDeletedDocument("doc2"), bodies[0].items[1])
        assertEquals(user, roundTrip(UserDocumentSerializer.instance, json.encodeToString(UserDocumentSerializer.instance, user)))
        assertEquals(SyncType.DELTA, bodies[1].syncType)
        assertEquals(60L, bodies[1].nextSyncInterval)
        assertEquals(EventDeletedDocument("e9", "u1"), bodies[1].items.single())
    }

    @Test(expected = IllegalStateException::class)
    fun userWithoutRoleIsRejected() = runBlocking {
        val line = """{"itemType":"user","syncType":"full","items":[{"_id":"d","id":"u","email":"e","firstName":"f","lastName":"l","location":"AU","mobile":"m"}]}"""
        readAndDecodeUserEvents(ByteReadChannel(line)) { }
    }
}
