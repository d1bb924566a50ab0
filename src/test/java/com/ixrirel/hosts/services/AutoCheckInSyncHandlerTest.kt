package com.ixrirel.hosts.services

import android.content.Context
import app.models.CheckIn
import app.models.OrderTotalsV2
import app.models.TicketDocument
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.db.TransactionStatus
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.CheckInSource
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.DeviceInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore

/** Auto check-in at checkout: synced tickets checked in by this device get one local record. */
@RunWith(RobolectricTestRunner::class)
class AutoCheckInSyncHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create("host-0001", null))

    @After
    fun tearDown() = db.close()

    private fun ticket(id: String, source: CheckInSource, deviceId: String) = TicketEntity(
        _id = id, eventId = "e1", orderId = "o1", eventDateId = "d1", status = TicketStatus.Complete,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "Ada Lovelace",
        ticketTypeId = "tt1", ticketTypeName = "General", checkedIn = true, organisation = null, email = null,
        mobile = null, number = 1, earnings = 10.0, customQrFullCode = null,
        document = TicketDocument(
            _id = id, eventId = "e1", eventDateId = "d1", status = TicketStatus.Complete, orderName = "Ada Lovelace",
            ticketTypeId = "tt1", ticketTypeName = "General", orderId = "o1", number = 1,
            totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
            checkIn = CheckIn(true, "2027-03-06T09:00:00.000Z", "host-0001", deviceId, source),
        ),
    )

    @Test
    fun recordsOnlyThisDevicesAutoCheckInsOnce() = runBlocking {
        val auth = signedInAuth(context)
        val device = object : DeviceInfo {
            override fun getAndroidId(): String? = "device-1"
            override fun getDeviceName(): String = "Door 1"
        }
        val handler = AutoCheckInSyncHandler(db.checkInTransactionDao(), device, LoggedInUserState(auth, ConfigStore(context)))
        val tickets = listOf(
            ticket("t1", CheckInSource.BoxOfficeAuto, "device-1"),
            ticket("t2", CheckInSource.BoxOfficeAuto, "device-2"),
            ticket("t3", CheckInSource.values().first { it != CheckInSource.BoxOfficeAuto }, "device-1"),
        )

        handler.processSyncedTickets(tickets)
        handler.processSyncedTickets(tickets)

        val record = db.checkInTransactionDao().findByTicketId("t1")!!
        assertEquals(TransactionStatus.AUTO_CHECK_IN_SUCCESS, record.status)
        assertEquals("host-0001", record.userId)
        assertEquals("Door 1", record.deviceName)
        assertNull(db.checkInTransactionDao().findByTicketId("t2"))
        assertNull(db.checkInTransactionDao().findByTicketId("t3"))
    }
}
