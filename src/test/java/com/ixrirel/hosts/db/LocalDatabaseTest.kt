package com.ixrirel.hosts.db

import androidx.room.util.performSuspending
import org.robolectric.RuntimeEnvironment
import app.models.CustomQrCodeData
import app.models.OrderTotalsV2
import app.models.TicketDocument
import com.ixrirel.hosts.sync.schemas.TicketStatus
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The queries the check-in jobs rest on, on a real (framework SQLite) Room database. */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    private fun open(uid: String?): AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create(uid, null))

    @Before
    fun setUp() {
        db = open("user-a")
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun ticket(id: String, status: TicketStatus, qr: String?, dateId: String = "d1") = TicketEntity(
        _id = id, eventId = "e1", orderId = "o1", eventDateId = dateId, status = status,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "Ada Lovelace",
        ticketTypeId = "tt1", ticketTypeName = "General", checkedIn = null, organisation = null, email = null,
        mobile = null, number = 1, earnings = 10.0, customQrFullCode = qr,
        document = TicketDocument(
            _id = id, eventId = "e1", eventDateId = dateId, status = status, orderName = "Ada Lovelace",
            ticketTypeId = "tt1", ticketTypeName = "General", orderId = "o1", number = 1,
            totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
            customQrCodeData = qr?.let { CustomQrCodeData("AB", it.removePrefix("AB"), it) },
        ),
    )

    private fun insertTickets(vararg tickets: TicketEntity) = runBlocking {
        val dao = db.ticketDao()
        performSuspending(db, false, true) { connection -> tickets.forEach { dao.insertAdapterInsertAdapter.insert(connection, it) } }
    }

    private fun byQr(qr: String, dateId: String = "d1"): TicketEntity? = runBlocking {
        performSuspending(db, true, false) { TicketQuery("e1", dateId, qr, db.ticketDao(), 1).invoke(it) }
    }

    @Test
    fun ticketLookupByCustomQrFindsOnlyCompleteTicketsOfTheDate() {
        insertTickets(
            ticket("t1", TicketStatus.Complete, "AB123"),
            ticket("t2", TicketStatus.Cancelled, "AB999"),
            ticket("t3", TicketStatus.Complete, "AB555", dateId = "d2"),
        )
        val found = byQr("AB123")!!
        assertEquals("t1", found._id)
        assertEquals("AB123", found.document.customQrCodeData?.fullCode)
        assertNull(byQr("AB999"))
        assertNull(byQr("AB555"))
        assertEquals("t3", byQr("AB555", dateId = "d2")?._id)
    }

    @Test
    fun ticketCountsFollowStatus() = runBlocking {
        insertTickets(
            ticket("t1", TicketStatus.Complete, null),
            ticket("t2", TicketStatus.Complete, null),
            ticket("t3", TicketStatus.Incomplete, null),
        )
        val dao = db.ticketDao()
        assertEquals(2, TicketDaoImpl.observeCompletedTickets(dao, "e1", "d1").first())
        assertEquals(1, dao.observeIncompleteTickets("e1", "d1").first())
        // An insert with the same id replaces the row.
        insertTickets(ticket("t3", TicketStatus.Complete, null))
        assertEquals(3, TicketDaoImpl.observeCompletedTickets(dao, "e1", "d1").first())
    }

    private fun record(ticketId: String, user: String = "u1", status: TransactionStatus = TransactionStatus.PENDING) =
        CheckInRecord(
            userId = user, eventId = "e1", eventDateId = "d1", ticketId = ticketId, checkedIn = true,
            timestamp = 1_700_000_000_000, deviceId = "dev", deviceName = "Door 1", status = status,
        )

    @Test
    fun checkInTransactionsMoveFromPendingToRetryToDone() = runBlocking {
        val dao = db.checkInTransactionDao()
        dao.insert(record("t1").copy(customQrCodeData = CustomQrCodeData("AB", "123", "AB123")))
        dao.insert(record("t2"))
        dao.insert(record("t3", user = "u2"))

        val pending = dao.getPendingCheckIns("u1")
        assertEquals(listOf("t1", "t2"), pending.map { it.ticketId })
        assertEquals("AB123", pending.first().customQrCodeData?.fullCode)
        assertTrue(dao.getRetryCheckIns("u1").isEmpty())

        // A failed push counts an attempt: the records move to the retry query.
        dao.updateCheckInTransactions(pending.map { it.copy(attempts = it.attempts + 1) })
        assertTrue(dao.getPendingCheckIns("u1").isEmpty())
        val retry = dao.getRetryCheckIns("u1")
        assertEquals(2, retry.size)

        // One succeeds; the other is marked FAILED by the bulk statement the push client runs.
        dao.updateCheckInTransactions(listOf(retry[0].copy(status = TransactionStatus.SUCCESS)))
        dao.databaseWriteStatement("UPDATE checkInTransactions SET status = 'FAILED' WHERE id IN (?)") {
            it.bindLong(1, retry[1].id.toLong())
        }
        assertTrue(dao.getRetryCheckIns("u1").isEmpty())
        assertEquals(listOf("t3"), dao.getPendingCheckIns("u2").map { it.ticketId })
    }

    @Test
    fun checkInMarksItsTicketAndQueuesThePush() = runBlocking {
        insertTickets(ticket("t1", TicketStatus.Complete, null))
        val dao = db.checkInTransactionDao()
        dao.insertThenUpdateTicket(record("t1"))
        val checkedIn = performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT checkedIn FROM tickets WHERE _id = ?").use { it.bindText(1, "t1"); it.step(); it.getLong(0) }
        }
        assertEquals(1L, checkedIn)
        assertEquals(listOf("t1"), dao.loadTickets("u1").first().map { it.ticketId })
        assertTrue(dao.loadUnsyncedCheckIns("u1").first().isEmpty())
    }

    @Test
    fun autoCheckInIsFoundByTicket() = runBlocking {
        val dao = db.checkInTransactionDao()
        dao.insert(record("t1"))
        assertNull(dao.findByTicketId("t1"))
        dao.insert(record("t1", status = TransactionStatus.AUTO_CHECK_IN_SUCCESS))
        assertEquals(TransactionStatus.AUTO_CHECK_IN_SUCCESS, dao.findByTicketId("t1")?.status)
    }

    @Test
    fun filterReplacementSwitchesModeAndDropsTheOtherKind() = runBlocking {
        val dao = db.checkInFilterDao()
        dao.replaceAllWithTicketTypeFilters("u1", "e1", listOf("tt1", "tt2"))
        assertEquals(CheckInFilterMode.TicketType, dao.getFilterMode("u1", "e1")?.mode)
        assertEquals(listOf("tt1", "tt2"), dao.getTicketTypeFilters("u1", "e1").map { it.ticketTypeId }.sorted())

        dao.replaceAllWithGroupFilters("u1", "e1", listOf("g1"))
        assertEquals(CheckInFilterMode.Group, dao.getFilterMode("u1", "e1")?.mode)
        assertTrue(dao.getTicketTypeFilters("u1", "e1").isEmpty())
        assertEquals(listOf("g1"), dao.getGroupFilters("u1", "e1").map { it.groupId })

        // Replacing with no groups clears the filters and leaves no mode.
        dao.replaceAllWithGroupFilters("u1", "e1", emptyList())
        assertNull(dao.getFilterMode("u1", "e1"))
        assertTrue(dao.getGroupFilters("u1", "e1").isEmpty())
    }

    @Test
    fun eachUserHasItsOwnDatabaseFile() = runBlocking {
        db.checkInTransactionDao().insert(record("t1"))
        val other = open("user-b")
        try {
            assertTrue(other.checkInTransactionDao().getPendingCheckIns("u1").isEmpty())
        } finally {
            other.close()
        }
        assertEquals("ixrirel-null-app.db", DatabaseFactory(context).databaseName(null))
        assertTrue(context.getDatabasePath("ixrirel-user-a-app.db").exists())
    }
}
