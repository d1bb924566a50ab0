package com.ixrirel.hosts.services

import android.content.Context
import app.models.OrderTotalsV2
import app.models.ScanningMessageDocument
import app.models.TicketDocument
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.ReportFilterDao_Impl
import com.ixrirel.hosts.db.ScanningMessageEntity
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.db.SyncTimestampEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.db.insert
import com.ixrirel.hosts.networking.SyncRequest
import com.ixrirel.hosts.networking.SyncType
import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.ReplaceAll
import com.ixrirel.hosts.util.navigationStateFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Client reset and leaving an event date: DeleteService wipes the user's local data on a real database. */
@RunWith(RobolectricTestRunner::class)
class ClientResetTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create("host-0001", null))
    private val reportFilters = ReportFilterDao_Impl(db)
    private val deleteService = DeleteService(
        db.checkInFilterDao(), db.checkInTransactionDao(), db.eventDao(), db.ticketDao2(), reportFilters,
        db.scanningMessageDao(), db.settingsDao(), db.syncTimestampDao(), db.ticketDao(), db.userDao(),
        db.defaultPaymentMethodDao(),
    )

    @After
    fun tearDown() = db.close()

    private fun ticket(id: String, dateId: String) = TicketEntity(
        _id = id, eventId = "e1", orderId = "o1", eventDateId = dateId, status = TicketStatus.Complete,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "Ada Lovelace",
        ticketTypeId = "tt1", ticketTypeName = "General", checkedIn = false, organisation = null, email = null,
        mobile = null, number = 1, earnings = 10.0, customQrFullCode = null,
        document = TicketDocument(
            _id = id, eventId = "e1", eventDateId = dateId, status = TicketStatus.Complete, orderName = "Ada Lovelace",
            ticketTypeId = "tt1", ticketTypeName = "General", orderId = "o1", number = 1,
            totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
        ),
    )

    private fun count(table: String): Long = runBlocking {
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM $table").use { it.step(); it.getLong(0) }
        }
    }

    @Test
    fun clientResetWipesTheDataAndGoesBackToTheStart() = runBlocking {
        db.ticketDao().insertTickets(listOf(ticket("t1", "d1"), ticket("t2", "d2")))
        db.checkInFilterDao().replaceAllWithTicketTypeFilters("host-0001", "e1", listOf("tt1"))
        reportFilters.replaceAllWithGroupFilters("host-0001", "e1", listOf("g1"))
        assertEquals(1L, count("reportGroupFilters"))

        val coordinator: ClientResetHandler = ClientResetCoordinator(deleteService, NavigationEmitter())
        coordinator.reset()

        for (table in listOf("tickets", "checkInFilterMode", "checkInTicketTypeFilters", "reportFilterMode", "reportGroupFilters", "users", "events", "orders")) {
            assertEquals(table, 0L, count(table))
        }
        val action = navigationStateFlow.value.action
        assertTrue(action is ReplaceAll && action.screen is InitScreen)
    }

    @Test
    fun leavingAnEventDateKeepsTheOtherDatesAndTheSettings() = runBlocking {
        db.ticketDao().insertTickets(listOf(ticket("t1", "d1"), ticket("t2", "d2")))
        db.settingsDao().insert(SettingsEntity("host-0001", disableAudioFeedback = true))

        deleteService.clearEventLocalData("e1", "org1", "d1")

        assertEquals(listOf("t2"), db.ticketDao().observeTickets("e1", "d2").first().map { it._id })
        assertEquals(1L, count("tickets"))
        assertEquals(1L, count("settings"))
    }

    @Test
    fun leavingAnEventDateKeepsTheScanningMessagesOfTheOtherDates() = runBlocking {
        val messages = listOf("m1" to listOf("d1"), "m2" to listOf("d2"), "m3" to listOf("d1", "d2")).map { (id, dates) ->
            ScanningMessageEntity(id, "e1", ScanningMessageDocument(id, "e1", dates, "VIP", "Wristband"))
        }
        db.scanningMessageDao().insertMessages(messages)

        deleteService.clearEventLocalData("e1", "org1", "d1")

        assertEquals(listOf("m2", "m3"), db.scanningMessageDao().observeMessagesForEvent("e1").first().map { it._id }.sorted())
    }

    @Test
    fun leavingAnEventDateStartsItsOrdersSyncAgain() = runBlocking {
        val keys = listOf("d1", "d2").map { SyncRequest("org1", "e1", it).key }
        keys.forEach { db.syncTimestampDao().upsert(SyncTimestampEntity(it, SyncType.ORDERS, 1_900_000_000_000)) }

        deleteService.clearEventLocalData("e1", "org1", "d1")

        assertEquals(listOf(false, true), keys.map { db.syncTimestampDao().observeTimestamp(SyncType.ORDERS, it).first() != null })
    }
}
